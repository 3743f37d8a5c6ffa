/*
 * A static holder: one shared hb0 instance, built once at class initialization.
 */
package app.media;

import com.google.android.gms.internal.ads.hb0;

public abstract class LoggerHolder {
    public static final hb0 instance = new hb0(27);
}
