/*
 * A static holder: one shared ps0 instance, created once at class initialization.
 */
package app.media;

import com.google.android.gms.internal.ads.ps0;

public abstract class ListenerHolder {
    public static final ps0 instance = new ps0(0);
}
