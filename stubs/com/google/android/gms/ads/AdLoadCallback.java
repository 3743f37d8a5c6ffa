// Stand-in for com.google.android.gms.ads.AdLoadCallback (play-services-ads), not served here.
package com.google.android.gms.ads;

/** Result of a full-screen ad load. Here only onAdFailedToLoad is ever called. */
public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
