package app.ads;

import android.app.Activity;
import android.util.Log;

import v4.l_2;

public final class AppOpenFullScreenCallback extends hb.d_2 {
    public final AppOpenAdManager manager;
    public final k7.d_2 listener;
    public final Activity activity;

    public AppOpenFullScreenCallback(AppOpenAdManager manager, k7.d_2 listener, Activity activity) {
        this.manager = manager;
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public final void o() {
        Log.d("LOG_TAG", "Ad dismissed fullscreen content.");
        // The used ad is dropped before reloading. loadAd returns early while an ad is still
        // available.
        this.manager.ad = null;
        this.manager.isShowingAd = false;

        this.manager.loadAd(this.activity);
    }

    @Override
    public final void p(l_2 adError) {
        String message = (String) adError.c;
        Log.d("LOG_TAG", message);

        // Show failure resets state the same way as dismissal, so a replacement ad is requested.
        this.manager.ad = null;
        this.manager.isShowingAd = false;

        this.manager.loadAd(this.activity);
    }

    @Override
    public final void q() {
        Log.d("LOG_TAG", "Ad showed fullscreen content.");
    }
}
