/*
 * Delivers font loading results on the main thread. Each retrieval method posts a runnable to a
 * Handler on the main looper, whatever thread calls it, and that runnable carries this callback
 * and the result. Subclasses supply the success and failure handlers.
 */
package app.codec;

import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.ads.f01;
import com.google.android.gms.internal.ads.k01;

/**
 * The callback class for loading font result.
 */
public abstract class FontResultCallback {
    /**
     * The mode argument is ignored.
     */
    public FontResultCallback(int mode) {}

    public abstract void onFontFailed(int failReason);

    public abstract void onFontSucceeded(Typeface typeface);

    /**
     * Wraps the given k01 in a new f01 on each call.
     */
    public static f01 wrapCallback(
            k01 fontResultCallback) {
        return new f01(fontResultCallback);
    }

    public void onFontRetrievedTypeface(
            final Typeface typeface) {
        // A new Handler bound to the main looper is created per call; the runnable carries this
        // callback, the number 1 and the typeface.
        final Handler callerThreadHandler = new Handler(Looper.getMainLooper());
        callerThreadHandler.post(new dispatch.CallbackRunnable(this, 1, typeface));
    }

    public void onFontRetrieved(final int reason) {
        final Handler callerThreadHandler = new Handler(Looper.getMainLooper());
        // The runnable carries this callback, the reason code and 0.
        callerThreadHandler.post(new tasks.IntCallbackRunnable(this, reason, 0));
    }
}
