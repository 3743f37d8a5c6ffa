// Stand-in for com.google.android.gms.ads.FullScreenContentCallback (play-services-ads), not served
// here. No ad is ever shown, so nothing calls these.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError error) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
