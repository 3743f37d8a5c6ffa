/*
 * Holds a single shared hb0 instance, created with argument 1.
 */
package app.media;

import com.google.android.gms.internal.ads.hb0;

public abstract class LogHolder {
    public static final hb0 INSTANCE = new hb0(1);
}
