/*
 * Receives the result of the load that AppOpenAdManager.loadAd starts and writes it back into that
 * manager.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final AppOpenAdManager appOpenManager;

    public AppOpenLoadCallback(AppOpenAdManager appOpenManager) {
        this.appOpenManager = appOpenManager;
    }

    @Override
    public final void onAdLoaded(AppOpenAd ad) {
        Log.d("LOG_TAG", "Ad was loaded.");
        // This timestamp drives the four-hour freshness check in isAdAvailable.
        this.appOpenManager.loadTime = (new Date()).getTime();
        this.appOpenManager.ad = ad;
        this.appOpenManager.isLoading = false;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        String message = loadAdError.getMessage();
        Log.d("LOG_TAG", message);
        // Clearing the flag on failure lets the next loadAd call retry, and the held ad is left
        // unchanged.
        this.appOpenManager.isLoading = false;
    }
}
