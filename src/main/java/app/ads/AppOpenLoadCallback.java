package app.ads;

import android.util.Log;

import b4.k_2;

import com.google.android.gms.internal.ads.qb_2;

import java.util.Date;

public final class AppOpenLoadCallback extends d4.a_2 {
    public final AppOpenAdManager appOpenManager;

    public AppOpenLoadCallback(AppOpenAdManager appOpenManager) {
        this.appOpenManager = appOpenManager;
    }

    @Override
    public final void h(Object loadedAd) {
        qb_2 ad = (qb_2) loadedAd;
        Log.d("LOG_TAG", "Ad was loaded.");
        // This timestamp feeds the four-hour expiry check in isAdAvailable.
        this.appOpenManager.loadTime = (new Date()).getTime();
        this.appOpenManager.ad = ad;
        // Cleared on both success and failure so that loadAd can start a new request.
        this.appOpenManager.isLoading = false;
    }

    @Override
    public final void g(k_2 loadAdError) {
        String message = (String) loadAdError.c;
        Log.d("LOG_TAG", message);
        this.appOpenManager.isLoading = false;
    }
}
