/*
 * Sets up process-wide services and tracks activities so an app open ad can be shown when the app
 * returns to the foreground. onCreate initializes the date library, stores the application and a
 * shared preferences file with one editor in static holders, starts Firebase and a background
 * coroutine, and then registers this object for activity callbacks and the process lifecycle. The
 * activity callbacks record the last started activity, while no ad is showing, and the last
 * resumed AppCompatActivity. Process onStart uses that recorded activity either to show a ready ad
 * or to request a new one.
 */
package io.syvitra.secretarychat;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.firebase.FirebaseApp;
import com.jakewharton.threetenabp.AndroidThreeTen;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import app.codec.SampleCountPrefs;
import app.codec.ApplicationHolder;

import app.ads.AppOpenAdManager;
import app.ads.AppOpenFullScreenCallback;
import app.ads.OnShowAdCompleteListener;

import app.chat.ui2.AdRequestConfig;
import app.chat.ui2.ConsentCollectionJob;

public class Application extends android.app.Application implements android.app.Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {

    public AppOpenAdManager appOpenAdManager;
    public Activity currentActivity;

    @Override
    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // If appOpenAdManager is null, control reaches throwUninitializedPropertyAccessException,
        // which throws, so the trailing throw null is never executed.
        AppOpenAdManager holder = appOpenAdManager;
        if (holder != null) {
            AppOpenAdManager appOpenAdManager = holder;
            if (appOpenAdManager != null) {
                // An activity started while an ad is on screen does not replace currentActivity,
                // so the next ad is shown over the last activity started outside an ad.
                if (!appOpenAdManager.isShowingAd) {
                    currentActivity = activity;
                    return;
                }
                return;
            }
        }
        Intrinsics.throwUninitializedPropertyAccessException("appOpenAdManager");
        throw null;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Only AppCompatActivity instances replace the stored resumedActivity. Any other
        // activity leaves the previous one in place.
        AppCompatActivity resumed = activity instanceof AppCompatActivity ? (AppCompatActivity) activity : null;
        if (resumed != null) {
            ApplicationHolder.resumedActivity = resumed;
        }
    }

    /**
     * Runs when the whole process moves to the foreground; before any activity has started,
     * currentActivity is null and nothing happens.
     */
    @Override
    public final void onStart(LifecycleOwner owner) {
        Activity activity;
        if (currentActivity != null) {
            AppOpenAdManager holder = appOpenAdManager;
            if (holder == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appOpenAdManager");
                throw null;
            }
            AppOpenAdManager appOpenAdManager = holder;
            if (appOpenAdManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appOpenAdManager");
                throw null;
            }
            activity = currentActivity;
            // The completion listener does nothing; it is only passed on to the full-screen
            // callback.
            OnShowAdCompleteListener listener = () -> { };
            if (appOpenAdManager.isShowingAd) {
                Log.d("LOG_TAG", "The app open ad is already showing.");
                return;
            }
            // With no ad ready, this foreground event only starts a load, so a later return to the
            // foreground can show it.
            if (!appOpenAdManager.isAdAvailable()) {
                Log.d("LOG_TAG", "The app open ad is not ready yet.");
                appOpenAdManager.loadAd(activity);
                return;
            }
            AppOpenAd ad = appOpenAdManager.ad;
            if (ad != null) {
                // The callback is attached before show so that it receives the events of this
                // display.
                ad.setFullScreenContentCallback(new AppOpenFullScreenCallback(appOpenAdManager, listener, activity));
            }
            // The flag is set before show, so a second onStart during the display logs and returns
            // instead of showing again.
            appOpenAdManager.isShowingAd = true;
            if (ad != null) {
                ad.show(activity);
            }
        }
    }

    public static final int DEFAULT_VALUE = 0;

    /**
     * Called when the activity is stopped.
     */
    @Override
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    /**
     * Called when the activity saves instance state.
     */
    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(outState, "outState");
    }

    /**
     * Called when the activity is destroyed; forgets it if it is the stored one.
     */
    @Override
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        AppCompatActivity resumed = ApplicationHolder.resumedActivity;
        // Compares instances, so destroying an older instance of the stored activity's class keeps
        // the resumedActivity.
        if (resumed == activity) {
            ApplicationHolder.resumedActivity = null;
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        AndroidThreeTen.init(this);
        ApplicationHolder.application = this;
        // MODE_PRIVATE is 0, matching the argument named in the check message below.
        SharedPreferences sharedPreferences = getSharedPreferences("secretarychat", MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "Common.application.getSh…Preferences(PREF_NAME, 0)");
        SampleCountPrefs.pref = sharedPreferences;
        // A single editor is created once and shared through SampleCountPrefs rather than created
        // per write.
        SharedPreferences.Editor edit = sharedPreferences.edit();
        Intrinsics.checkNotNullExpressionValue(edit, "pref.edit()");
        SampleCountPrefs.editor = edit;
        FirebaseApp.initializeApp(this);
        // The coroutine runs on the IO dispatcher and is not awaited, so onCreate continues
        // straight on to the ad setup.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConsentCollectionJob(this, null));

        registerActivityLifecycleCallbacks(this);

        AdRequestConfig listener = new AdRequestConfig();
        MobileAds.initialize(this, listener);

        appOpenAdManager = new AppOpenAdManager();
        // The observer is added after appOpenAdManager is assigned, so the manager exists by the
        // time onStart needs it.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }
}
