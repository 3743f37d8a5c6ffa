/*
 * A static holder: one shared os0 instance, created once when the class initializes.
 */
package app.media;

import com.google.android.gms.internal.ads.os0;

public abstract class ScheduledExecutorHolder {
    public static final os0 instance = new os0(15);
}
