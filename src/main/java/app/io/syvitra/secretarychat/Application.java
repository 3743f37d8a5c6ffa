package io.syvitra.secretarychat;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import adsconfig.RequestConfig;

import holder.ValueHolder;

import com.google.android.gms.internal.ads.bg;
import com.google.android.gms.internal.ads.cf;
import com.google.android.gms.internal.ads.js;
import com.google.android.gms.internal.ads.qb_2;
import com.google.android.gms.internal.ads.tl;

import base.SaveCallback;

import adsclient.AdsClient;
import adsclient.AdsInitManager;
import adsclient.BackgroundInitTask;
import adsclient.FlagRegistry;
import adsclient.InitStatusCallback;
import adsclient.RequestConfigParcel;

import services.AppServices;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import adslog.AdsLog;

import bootstrap.ActivityBinding;
import bootstrap.DefaultInitializer;

import init.InitializerHolder;

import callbacks.ShowAdCompleteListener;

import remote.RemoteObjectWrapper;

import app.media.CoroutineScopeUtils;

import app.codec.SampleCountPrefs;
import app.codec.ApplicationHolder;

import app.ads.AppOpenAdManager;
import app.ads.AppOpenFullScreenCallback;

import app.chat.ui2.AdRequestConfig;
import app.chat.ui2.ConsentCollectionJob;

import dispatch.DispatcherProvider;

/**
 * Shows the app open ad when the process returns to the foreground, using the last started
 * activity.
 */
public final class Application extends android.app.Application implements android.app.Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {

    public ValueHolder appOpenAdManager;
    public Activity currentActivity;

    @Override
    public final void onActivityPaused(Activity activity) {
        hb.d_2.g(activity, "activity");
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        hb.d_2.g(activity, "activity");
        ValueHolder holder = appOpenAdManager;
        if (holder != null) {
            AppOpenAdManager appOpenAdManager = (AppOpenAdManager) holder.value;
            if (appOpenAdManager != null) {
                // While an ad is showing, the started activity is not recorded, so currentActivity
                // keeps the activity from before the ad.
                if (!appOpenAdManager.isShowingAd) {
                    currentActivity = activity;
                    return;
                }
                return;
            }
        }
        // A missing holder or manager ends in throw null, which is a NullPointerException.
        hb.d_2.u("appOpenAdManager");
        throw null;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        hb.d_2.g(activity, "activity");
        // Only activities implementing SaveCallback replace the stored callback. Any other
        // activity leaves the previous one in place.
        SaveCallback saveCallback = activity instanceof SaveCallback ? (SaveCallback) activity : null;
        if (saveCallback != null) {
            ApplicationHolder.callback = saveCallback;
        }
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        Activity activity;
        // Does nothing until some activity has been started and recorded.
        if (currentActivity != null) {
            ValueHolder holder = appOpenAdManager;
            if (holder == null) {
                hb.d_2.u("appOpenAdManager");
                throw null;
            }
            AppOpenAdManager appOpenAdManager = (AppOpenAdManager) holder.value;
            if (appOpenAdManager == null) {
                hb.d_2.u("appOpenAdManager");
                throw null;
            }
            activity = currentActivity;
            ShowAdCompleteListener listener = new ShowAdCompleteListener();
            if (appOpenAdManager.isShowingAd) {
                Log.d("LOG_TAG", "The app open ad is already showing.");
                return;
            }
            // With no ad ready, a load starts and nothing is shown. A later foreground can then
            // show it.
            if (!appOpenAdManager.isAdAvailable()) {
                Log.d("LOG_TAG", "The app open ad is not ready yet.");
                appOpenAdManager.loadAd(activity);
                return;
            }
            qb_2 ad = appOpenAdManager.ad;
            if (ad != null) {
                // The full-screen callback is attached and isShowingAd is set before the show
                // call, so a repeated onStart returns early instead of showing twice.
                ad.b.z = new AppOpenFullScreenCallback(appOpenAdManager, listener, activity);
            }
            appOpenAdManager.isShowingAd = true;
            if (ad != null) {
                try {
                    ad.a.R1(new RemoteObjectWrapper(activity), ad.b);
                } catch (RemoteException e) {
                    AdsLog.logRemoteCallError("#007 Could not call remote method.", e);
                }
            }
        }
    }

    public static final int DEFAULT_VALUE = 0;

    /**
     * Called when the activity is stopped.
     */
    @Override
    public final void onActivityStopped(Activity activity) {
        hb.d_2.g(activity, "activity");
    }

    /**
     * Called when the activity saves instance state.
     */
    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        hb.d_2.g(activity, "activity");
        hb.d_2.g(outState, "outState");
    }

    /**
     * Called when the activity is destroyed; forgets it if it is the stored one.
     */
    @Override
    public final void onActivityDestroyed(Activity activity) {
        hb.d_2.g(activity, "activity");
        SaveCallback saveCallback = ApplicationHolder.callback;
        // Compares class names, not instances, so destroying any instance of the stored activity's
        // class clears the callback.
        if ((saveCallback != null ? saveCallback.getClass().getName().equals(activity.getClass().getName()) : false) != false) {
            ApplicationHolder.callback = null;
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        hb.d_2.g(activity, "activity");
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Installs the initializer once; fails if another one was set before.
        if (!ActivityBinding.initialized.getAndSet(true)) {
            DefaultInitializer initializer = new DefaultInitializer();
            if (InitializerHolder.initialized.get()) {
                throw new IllegalStateException("Already initialized");
            }
            AtomicReference reference = InitializerHolder.initializer;
            boolean installed;
            while (true) {
                if (reference.compareAndSet(null, initializer)) {
                    installed = true;
                    break;
                }
                if (reference.get() != null) {
                    installed = false;
                    break;
                }
            }
            if (!installed) {
                throw new IllegalStateException("Initializer was already set, possibly with a default during initialization");
            }
        }
        ApplicationHolder.application = this;
        // Mode 0 is MODE_PRIVATE. One editor is created here and kept for later writes.
        SharedPreferences sharedPreferences = getSharedPreferences("secretarychat", 0);
        hb.d_2.f(sharedPreferences, "Common.application.getSh…Preferences(PREF_NAME, 0)");
        SampleCountPrefs.pref = sharedPreferences;
        SharedPreferences.Editor edit = sharedPreferences.edit();
        hb.d_2.f(edit, "pref.edit()");
        SampleCountPrefs.editor = edit;
        AppServices.init(this);
        hb.d_2.n(CoroutineScopeUtils.scopeOf(DispatcherProvider.background), null, new ConsentCollectionJob(this, null), 3);

        registerActivityLifecycleCallbacks(this);

        AdRequestConfig listener = new AdRequestConfig();
        AdsInitManager manager = AdsInitManager.getInstance();
        boolean startInit = false;
        // Under stateLock there are three cases. A running initialization only queues the
        // listener. A finished one notifies at once. Otherwise this call becomes the one that
        // initializes.
        synchronized (manager.stateLock) {
            if (manager.initializing) {
                ((ArrayList) manager.listeners).add(listener);
            } else if (manager.initialized) {
                manager.getInitializationStatus();
                AdRequestConfig.notifyInitialized();
            } else {
                manager.initializing = true;
                ((ArrayList) manager.listeners).add(listener);
                startInit = true;
            }
        }
        if (startInit) {
            // The client setup runs outside stateLock, so other callers can still queue listeners
            // meanwhile.
            synchronized (manager.clientLock) {
                try {
                    manager.ensureClient(this);
                    ((AdsClient) manager.client).setStatusListener(new InitStatusCallback(manager));
                    ((AdsClient) manager.client).setAdapterCreator(new tl());
                    Object config = manager.requestConfig;
                    // The request configuration is sent only when at least one tag differs from
                    // -1.
                    if (((RequestConfig) config).primaryTag != -1 || ((RequestConfig) config).secondaryTag != -1) {
                        RequestConfig requestConfig = (RequestConfig) config;
                        try {
                            ((AdsClient) manager.client).setRequestConfiguration(new RequestConfigParcel(requestConfig));
                        } catch (RemoteException e) {
                            // A failed configuration send is logged, and initialization continues.
                            AdsLog.logWarning("Unable to set request configuration parcel.", e);
                        }
                    }
                } catch (RemoteException e) {
                    AdsLog.logError("MobileAdsSettingManager initialization failed", e);
                }
                cf.a(this);
                // Depending on flags, initialization runs on one of two executors or synchronously
                // on this thread.
                if ((Boolean) bg.a.l() && (Boolean) FlagRegistry.instance.values.get(cf.w9)) {
                    AdsLog.log("Initializing on bg thread");
                    js.a.execute(new BackgroundInitTask(manager, this, 0));
                } else if ((Boolean) bg.b.l() && (Boolean) FlagRegistry.instance.values.get(cf.w9)) {
                    js.b.execute(new BackgroundInitTask(manager, this, 1));
                } else {
                    AdsLog.log("Initializing on calling thread");
                    manager.initialize(this);
                }
            }
        }

        // The manager is assigned last. Until then, callbacks that read it end in throw null.
        ValueHolder holder = new ValueHolder();
        holder.value = new AppOpenAdManager();
        appOpenAdManager = holder;
        ProcessLifecycleOwner.H.E.a(this);
    }
}
