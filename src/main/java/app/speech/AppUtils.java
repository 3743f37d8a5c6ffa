/*
 * Static helpers for color lookup, toasts and a cached device id, plus two abstract hooks for
 * subclasses. getAdvertisingId reads and writes the shared SampleCountPrefs pref and editor, so
 * those must be set before its first call. The toast and color helpers touch no shared state and
 * fail fast with a Kotlin null-check exception on a null context or message.
 */
package app.speech;

import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import app.codec.SampleCountPrefs;

public abstract class AppUtils {
    /**
     * Subclasses supply view lookup by resource id and a readiness flag; nothing in this class
     * calls either.
     */
    public abstract View findViewById(int i);

    public abstract boolean isReady();

    /**
     * Delegates to ContextCompat, which resolves the color against the context's theme on API 23
     * and up; an unknown id makes the framework throw Resources.NotFoundException.
     */
    public static final int getColor(Context context, int colorId) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        return ContextCompat.getColor(context, colorId);
    }

    /**
     * Returns the id stored under "adid", resolving and committing it on the first call. The class
     * monitor lets only one caller resolve and write at a time. Throws if SampleCountPrefs.pref
     * or SampleCountPrefs.editor is still null.
     */
    public static final synchronized String getAdvertisingId(Application app) {
        // Locks the same class monitor as the synchronized modifier, so the nested acquire is
        // reentrant and adds no extra exclusion.
        synchronized (AppUtils.class) {
            Intrinsics.checkNotNullParameter(app, "<this>");
            SharedPreferences sharedPreferences = SampleCountPrefs.pref;
            if (sharedPreferences == null) {
                Intrinsics.throwUninitializedPropertyAccessException("pref");
                throw null;
            } else if (!sharedPreferences.contains("adid")) {
                String advertisingId = null;
                try {
                    AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(app);
                    // The Play services id is kept only when ad tracking is not limited and the id
                    // differs from the all-zero string; otherwise the ANDROID_ID secure setting is
                    // used, e.g. a user with limited tracking gets ANDROID_ID stored.
                    if (!info.isLimitAdTrackingEnabled() && !Intrinsics.areEqual(info.getId(), "00000000-0000-0000-0000-000000000000")) {
                        String str = info.getId();
                        Intrinsics.checkNotNull(str);
                        advertisingId = str;
                    } else {
                        ContentResolver contentResolver = app.getContentResolver();
                        String string = Settings.Secure.getString(contentResolver, "android_id");
                        Intrinsics.checkNotNullExpressionValue(string, "getString(this.contentRe…ttings.Secure.ANDROID_ID)");
                        advertisingId = string;
                    }
                } catch (Exception e) {
                    // Any exception from the Play services lookup, such as services being
                    // unavailable, takes the same ANDROID_ID fallback, so a lookup failure does
                    // not propagate to the caller.
                    ContentResolver contentResolver2 = app.getContentResolver();
                    String string2 = Settings.Secure.getString(contentResolver2, "android_id");
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(this.contentRe…ttings.Secure.ANDROID_ID)");
                    advertisingId = string2;
                }
                // The id is written with commit, which blocks until the preferences are saved; a
                // null editor is detected only after the lookup, so nothing is stored and the next
                // call repeats the lookup.
                SharedPreferences.Editor editor = SampleCountPrefs.editor;
                if (editor != null) {
                    editor.putString("adid", advertisingId);
                    SharedPreferences.Editor editor2 = SampleCountPrefs.editor;
                    if (editor2 != null) {
                        editor2.commit();
                        return advertisingId;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("editor");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("editor");
                throw null;
            } else {
                SharedPreferences sharedPreferences2 = SampleCountPrefs.pref;
                if (sharedPreferences2 != null) {
                    String string3 = sharedPreferences2.getString("adid", "");
                    Intrinsics.checkNotNull(string3);
                    // A stored value is returned unless it equals the all-zero string; in that
                    // case the lookup below runs again and overwrites it, e.g. a stored all-zero
                    // id is replaced by the current Play services id or ANDROID_ID.
                    if (!Intrinsics.areEqual(string3, "00000000-0000-0000-0000-000000000000")) {
                        return string3;
                    }
                    String str2 = null;
                    try {
                        AdvertisingIdClient.Info info2 = AdvertisingIdClient.getAdvertisingIdInfo(app);
                        if (!info2.isLimitAdTrackingEnabled() && !Intrinsics.areEqual(info2.getId(), "00000000-0000-0000-0000-000000000000")) {
                            String str3 = info2.getId();
                            Intrinsics.checkNotNull(str3);
                            str2 = str3;
                        } else {
                            ContentResolver contentResolver3 = app.getContentResolver();
                            String string4 = Settings.Secure.getString(contentResolver3, "android_id");
                            Intrinsics.checkNotNullExpressionValue(string4, "getString(this.contentRe…ttings.Secure.ANDROID_ID)");
                            str2 = string4;
                        }
                    } catch (Exception e) {
                        ContentResolver contentResolver4 = app.getContentResolver();
                        String string5 = Settings.Secure.getString(contentResolver4, "android_id");
                        Intrinsics.checkNotNullExpressionValue(string5, "getString(this.contentRe…ttings.Secure.ANDROID_ID)");
                        str2 = string5;
                    }
                    SharedPreferences.Editor editor3 = SampleCountPrefs.editor;
                    if (editor3 != null) {
                        editor3.putString("adid", str2);
                        SharedPreferences.Editor editor4 = SampleCountPrefs.editor;
                        if (editor4 != null) {
                            editor4.commit();
                            return str2;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("editor");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("editor");
                    throw null;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("pref");
                    throw null;
                }
            }
        }
    }

    /**
     * Duration comes first and goes to Toast unchanged, so pass Toast.LENGTH_SHORT or
     * Toast.LENGTH_LONG; it must run on a thread with a Looper, as Toast requires.
     */
    public static final void showToast(int duration, ContextWrapper cw, String message) {
        Intrinsics.checkNotNullParameter(cw, "<this>");
        Intrinsics.checkNotNullParameter(message, "message");
        Toast.makeText(cw, message, duration).show();
    }

    /**
     * Same as showToast but takes a string resource id and always uses Toast.LENGTH_SHORT.
     */
    public static void showToastResource(Context context, int messageRes) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Toast.makeText(context, messageRes, Toast.LENGTH_SHORT).show();
    }
}
