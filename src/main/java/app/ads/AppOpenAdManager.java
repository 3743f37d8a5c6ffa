/*
 * Holds one app-open ad with its load time and loading flags, and decides whether that ad may be
 * shown. loadAd starts an asynchronous load only when none is in flight and no usable ad is held.
 * AppOpenLoadCallback later stores the ad and its timestamp and clears isLoading.
 * AppOpenFullScreenCallback drops the ad after display so the next load can start.
 */
package app.ads;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.os.RemoteException;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import app.codec.ApplicationHolder;
import app.codec.SampleCountPrefs;

import io.syvitra.secretarychat.R;

import java.util.Date;

public final class AppOpenAdManager {
    public AppOpenAd ad;
    public boolean isShowingAd;
    public boolean isLoading;
    public long loadTime;

    public final boolean isAdAvailable() {
        SharedPreferences sharedPreferences = SampleCountPrefs.pref;
        boolean premium = sharedPreferences.getBoolean("premium", false);
        sharedPreferences = SampleCountPrefs.pref;
        boolean enabled = sharedPreferences.getBoolean("ad.viewable", true);
        // An ad counts only if the user is not premium, ads are viewable (default true), one is
        // held and it loaded under 14,400,000 ms (four hours) ago; loaded three hours ago passes,
        // five fails.
        return !premium && enabled && this.ad != null && (new Date()).getTime() - this.loadTime < 14400000L;
    }

    public final void loadAd(Activity activity) {
        if (this.isLoading || this.isAdAvailable()) {
            return;
        }

        // Set before the asynchronous call so repeated calls return early until a callback clears
        // it.
        this.isLoading = true;
        AdRequest request = new AdRequest.Builder().build();
        // Debuggable builds use a test ad unit
        boolean isDebug = 0 != (ApplicationHolder.application.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE);
        String adUnitId = isDebug
                ? "ca-app-pub-0000000000000000/0000000000"
                : ApplicationHolder.application.getString(R.string.admob_ad_app_opening);

        AppOpenLoadCallback callback = new AppOpenLoadCallback(this);
        AppOpenAd.load(activity, adUnitId, request, callback);
    }
}
