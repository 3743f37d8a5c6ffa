/*
 * Handles an app-open ad's full-screen events for an AppOpenAdManager. Whether the ad is dismissed
 * or fails to show, it drops that ad, clears the showing flag and asks the manager to load a new
 * one. A successful show is only logged.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class AppOpenFullScreenCallback extends FullScreenContentCallback {
    public final AppOpenAdManager manager;
    public final OnShowAdCompleteListener listener;
    public final Activity activity;

    public AppOpenFullScreenCallback(AppOpenAdManager manager, OnShowAdCompleteListener listener, Activity activity) {
        this.manager = manager;
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        Log.d("LOG_TAG", "Ad dismissed fullscreen content.");
        // The ad must be cleared before loadAd, or isAdAvailable would still be true and loadAd
        // would return without loading.
        this.manager.ad = null;
        this.manager.isShowingAd = false;

        this.manager.loadAd(this.activity);
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        String message = adError.getMessage();
        Log.d("LOG_TAG", message);

        this.manager.ad = null;
        this.manager.isShowingAd = false;

        this.manager.loadAd(this.activity);
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        Log.d("LOG_TAG", "Ad showed fullscreen content.");
    }
}
