/*
 * Static helpers for a state precondition, a coroutine ticker, SharedPreferences key parsing and
 * batch removal, three lenient %s formatters, conversion of a seconds-based timestamp to Date, and
 * position/element-index checks whose messages come from TextTemplates.format. clearKeys relies on
 * parsePreferenceKey to turn each entry into a file name and key, then groups removals so each
 * file is edited once. The three formatters share one algorithm: arguments are stringified in
 * place, placeholders are filled in order, and surplus arguments are appended in brackets.
 */
package app.media;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import kotlin.jvm.functions.Function3;
import app.speech.CounterTicker;

import com.google.android.gms.internal.ads.i40;
import com.google.android.gms.internal.ads.rf1;

import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.logging.Level;
import java.util.logging.Logger;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public abstract class PreferenceUtils {
    /**
     * Throws IllegalStateException carrying str when z is false, and does nothing otherwise.
     */
    public static void checkState(String str, boolean z) {
        if (!z) {
            throw new IllegalStateException(str);
        }
    }

    /**
     * Starts a CounterTicker built with 1000L and block in scope at once (CoroutineStart.DEFAULT),
     * adding no extra context elements; the returned Job controls its lifetime.
     */
    public static kotlinx.coroutines.Job launchTicker(kotlinx.coroutines.CoroutineScope scope, Function3 block) {
        kotlin.coroutines.EmptyCoroutineContext coroutineContext = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
        Intrinsics.checkNotNullParameter(scope, "<this>");
        return BuildersKt.launch(scope, coroutineContext, CoroutineStart.DEFAULT, new CounterTicker(1000L, block, null));
    }

    /**
     * A key with no '/' refers to the app's default file, package name plus "_preferences";
     * "file/key" names the file. Null comes back for an empty key, more than one '/', or an empty
     * part. Examples, package "pkg": "flag" gives ("pkg_preferences", "flag"), "prefs/flag" gives
     * ("prefs", "flag"), and "a/b/c", "/flag" or "prefs/" give null.
     */
    public static i40 parsePreferenceKey(Context context, String key) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        // The -1 limit keeps trailing empty parts, so "prefs/" yields an empty key that is then
        // rejected.
        String[] split = key.split("/", -1);
        String fileName;
        if (split.length == 1) {
            fileName = String.valueOf(context.getPackageName());
            key = split[0];
            fileName = fileName.concat("_preferences");
        } else {
            if (split.length != 2) {
                return null;
            }
            fileName = split[0];
            key = split[1];
        }
        if (TextUtils.isEmpty(fileName) || TextUtils.isEmpty(key)) {
            return null;
        }
        return new i40(fileName, key);
    }

    /**
     * Same algorithm and output as AppHelpers.lenientFormat, including overwriting the caller's
     * args array with string forms.
     */
    public static String formatMessage(String template, Object... args) {
        String text;
        String identity;
        int length = args.length;
        for (int i = 0; i < length; i++) {
            Object arg = args[i];
            if (arg == null) {
                text = "null";
            } else {
                try {
                    text = arg.toString();
                } catch (Exception e) {
                    identity = arg.getClass().getName();
                    String hexString = Integer.toHexString(System.identityHashCode(arg));
                    StringBuilder sb = new StringBuilder(identity.length() + 1 + hexString.length());
                    sb.append(identity);
                    sb.append('@');
                    sb.append(hexString);
                    identity = sb.toString();
                    Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(String.valueOf(identity)), e);
                    String exceptionName = e.getClass().getName();
                    StringBuilder sb2 = new StringBuilder(exceptionName.length() + 14 + identity.length());
                    sb2.append("<");
                    sb2.append(identity);
                    sb2.append(" threw ");
                    sb2.append(exceptionName);
                    sb2.append(">");
                    text = sb2.toString();
                }
            }
            args[i] = text;
        }
        StringBuilder stringBuilder = new StringBuilder(template.length() + (args.length * 16));
        int templateStart = 0;
        int argIndex = 0;
        while (argIndex < args.length) {
            int indexOf = template.indexOf("%s", templateStart);
            if (indexOf == -1) {
                break;
            }
            stringBuilder.append(template, templateStart, indexOf);
            stringBuilder.append(args[argIndex]);
            templateStart = indexOf + 2;
            argIndex++;
        }
        stringBuilder.append(template, templateStart, template.length());
        if (argIndex < args.length) {
            stringBuilder.append(" [");
            stringBuilder.append(args[argIndex]);
            for (argIndex++; argIndex < args.length; argIndex++) {
                stringBuilder.append(", ");
                stringBuilder.append(args[argIndex]);
            }
            stringBuilder.append(']');
        }
        return stringBuilder.toString();
    }

    // Converts seconds counted from 1904-01-01 UTC to a Date.
    public static Date fromMacTimestamp(long seconds) {
        // Subtracting 2082844800 seconds moves the count onto the Unix epoch: an input of
        // 2082844800 gives 0 ms, and 2082844801 gives 1000 ms.
        seconds += -2082844800;
        return new Date((1000 * seconds) - 0);
    }

    /**
     * Same output as formatMessage; AppHelpers' check methods build their messages with it. The
     * fallback identity string is joined by rf1.t.
     */
    public static String lenientFormatWithPrefix(String template, Object... args) {
        String text;
        int length = args.length;
        for (int i = 0; i < length; i++) {
            Object arg = args[i];
            if (arg == null) {
                text = "null";
            } else {
                try {
                    text = arg.toString();
                } catch (Exception e) {
                    String identity = rf1.t(arg.getClass().getName(), "@", Integer.toHexString(System.identityHashCode(arg)));
                    Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(String.valueOf(identity)), e);
                    String exceptionName = e.getClass().getName();
                    StringBuilder sb2 = new StringBuilder(exceptionName.length() + 14 + identity.length());
                    sb2.append("<");
                    sb2.append(identity);
                    sb2.append(" threw ");
                    sb2.append(exceptionName);
                    sb2.append(">");
                    text = sb2.toString();
                }
            }
            args[i] = text;
        }
        StringBuilder stringBuilder = new StringBuilder(template.length() + (length * 16));
        int templateStart = 0;
        int argIndex = 0;
        while (argIndex < args.length) {
            int indexOf = template.indexOf("%s", templateStart);
            if (indexOf == -1) {
                break;
            }
            stringBuilder.append(template, templateStart, indexOf);
            stringBuilder.append(args[argIndex]);
            templateStart = indexOf + 2;
            argIndex++;
        }
        stringBuilder.append(template, templateStart, template.length());
        if (argIndex < args.length) {
            stringBuilder.append(" [");
            stringBuilder.append(args[argIndex]);
            for (int next = argIndex + 1; next < args.length; next++) {
                stringBuilder.append(", ");
                stringBuilder.append(args[next]);
            }
            stringBuilder.append(']');
        }
        return stringBuilder.toString();
    }

    /**
     * Unparseable keys are logged and skipped, not fatal. One editor is opened per distinct file
     * (mode 0, MODE_PRIVATE), every removal for that file is queued on it, and each editor is
     * applied once after the loop. Example: "a/x", "a/y" and "z" open two editors, one removing x
     * and y from "a" and one removing z from the default file.
     */
    public static void clearKeys(Application application, HashSet<String> keys) {
        String tag = "UserMessagingPlatform";
        HashMap editors = new HashMap();
        for (String key : keys) {
            i40 parsedKey = parsePreferenceKey(application, key);
            if (parsedKey == null) {
                Log.d(tag, "clearKeys: unable to process key: ".concat(String.valueOf(key)));
            } else {
                String fileName = parsedKey.z;
                if (!editors.containsKey(fileName)) {
                    editors.put(fileName, application.getSharedPreferences(fileName, 0).edit());
                }
                ((SharedPreferences.Editor) editors.get(fileName)).remove(parsedKey.A);
            }
        }
        for (SharedPreferences.Editor editor : (Collection<SharedPreferences.Editor>) editors.values()) {
            editor.apply();
        }
    }

    /**
     * Accepts 0 to limit inclusive; the message comes from badPositionIndexes.
     */
    public static void checkPositionIndex(int index, int limit) {
        if (index < 0 || index > limit) {
            throw new IndexOutOfBoundsException(badPositionIndexes("index", index, limit));
        }
    }

    /**
     * Checks in the same order as AppHelpers.checkRange: start bounds, then end bounds, then start
     * <= end; only the message formatter differs.
     */
    public static void checkPositionIndexes(int start, int end, int limit) {
        String message;
        if (start >= 0) {
            if (start <= limit) {
                if (end >= 0) {
                    if (end <= limit) {
                        if (start > end) {
                            message = TextTemplates.format("end index (%s) must not be less than start index (%s)", Integer.valueOf(end), Integer.valueOf(start));
                            throw new IndexOutOfBoundsException(message);
                        }
                        return;
                    }
                }
                message = badPositionIndexes("end index", end, limit);
                throw new IndexOutOfBoundsException(message);
            }
        }
        message = badPositionIndexes("start index", start, limit);
        throw new IndexOutOfBoundsException(message);
    }

    /**
     * Same rule as AppHelpers.checkIndex, 0 <= index < size. The builder capacity of 26 fits
     * "negative size: " (15 characters) plus the longest int, "-2147483648" (11 characters).
     */
    public static void checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            String message;
            if (index < 0) {
                message = TextTemplates.format("%s (%s) must not be negative", "index", index);
            } else if (size >= 0) {
                message = TextTemplates.format("%s (%s) must be less than size (%s)", "index", index, size);
            } else {
                StringBuilder sb = new StringBuilder(26);
                sb.append("negative size: ");
                sb.append(size);
                throw new IllegalArgumentException(sb.toString());
            }
            throw new IndexOutOfBoundsException(message);
        }
    }

    /**
     * Returns, not throws, the message for a position outside 0 to size; a non-negative index with
     * a negative size throws IllegalArgumentException here instead.
     */
    public static String badPositionIndexes(String description, int index, int size) {
        String message;
        if (index < 0) {
            message = TextTemplates.format("%s (%s) must not be negative", description, index);
        } else if (size >= 0) {
            message = TextTemplates.format("%s (%s) must not be greater than size (%s)", description, index, size);
        } else {
            StringBuilder sb = new StringBuilder(26);
            sb.append("negative size: ");
            sb.append(size);
            throw new IllegalArgumentException(sb.toString());
        }
        return message;
    }
}
