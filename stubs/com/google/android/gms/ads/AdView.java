// Stand-in for com.google.android.gms.ads.AdView (play-services-ads), not served here. A banner that
// never fills: it stays an empty view.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public final class AdView extends FrameLayout {
    public AdView(Context context) {
        super(context);
    }

    /**
     * Ignored here; the real AdView sizes its banner from this.
     */
    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    /** No ad is served: nothing is loaded and the view stays empty. */
    public void loadAd(AdRequest adRequest) {
    }
}
