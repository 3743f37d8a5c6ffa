// Stand-in for com.google.android.gms.ads.AdListener (play-services-ads), not served here. Here only
// onAdFailedToLoad is ever called.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError error) {
    }
}
