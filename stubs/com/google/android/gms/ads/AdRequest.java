// Stand-in for com.google.android.gms.ads.AdRequest (play-services-ads), not served here.
package com.google.android.gms.ads;

/** An ad request; the app sets nothing on it. */
public final class AdRequest {
    /** The load error code for "no ad to show", which every load here reports. */
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
