/*
 * Holds a single shared os0 instance, created with argument 6.
 */
package app.media;

import com.google.android.gms.internal.ads.os0;

public abstract class ExecutorHolder {
    public static final os0 EXECUTOR = new os0(6);
}
