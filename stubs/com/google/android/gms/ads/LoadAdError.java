// Stand-in for com.google.android.gms.ads.LoadAdError (play-services-ads), not served here.
package com.google.android.gms.ads;

/** Why a load failed; here always AdRequest.ERROR_CODE_NO_FILL. */
public final class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
