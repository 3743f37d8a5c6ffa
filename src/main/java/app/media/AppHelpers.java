/*
 * Static helpers in one abstract class: null-tolerant equality, a font-weight adjustment for newer
 * platform configurations, an error dialog that falls back to a toast, adding a dialog fragment at
 * most once per tag, a delayed post on an edit text, lenient %s formatting, UTF-8 multi-byte
 * decoding into a char array, and index/range precondition checks. The check methods build their
 * messages with PreferenceUtils.lenientFormatWithPrefix or badPositionIndex and throw
 * IndexOutOfBoundsException or IllegalArgumentException. The three decoders share
 * isMalformedContinuation and signal bad input with the exception returned by k0_2.a(). The dialog
 * path reads ApplicationHolder.application, which must be set before it runs.
 */
package app.media;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Build;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.chat.ui2.ExitOrRateAction;
import app.codec.ApplicationHolder;
import app.speech.ButtonClickListener;
import app.speech.DismissListener;
import app.speech.ToastUtils;

import com.google.android.gms.internal.ads.rf1;
import com.google.android.gms.internal.play_billing.k0_2;

import h0.w_2;

import io.syvitra.secretarychat.R;

import java.util.logging.Level;
import java.util.logging.Logger;
import kotlin.jvm.internal.Intrinsics;

public abstract class AppHelpers {
    /**
     * True when both references are identical, which covers both being null; otherwise it
     * delegates to obj.equals, so a null first argument with a non-null second gives false.
     */
    public static boolean objectsEqual(Object obj, Object obj2) {
        return obj == obj2 || (obj != null && obj.equals(obj2));
    }

    /**
     * Returns a new typeface only on API 31 and later, when the configuration holds a real
     * adjustment (neither Integer.MAX_VALUE nor 0) and a typeface is given; every other case
     * returns null, so callers must keep their own typeface. Example: weight 400 with adjustment
     * 300 passes 700 to ObjectUtils.clamp with bounds 1 and 1000.
     */
    public static Typeface applyFontWeightAdjustment(Configuration configuration, Typeface typeface) {
        if (Build.VERSION.SDK_INT >= 31 && configuration.fontWeightAdjustment != Integer.MAX_VALUE && configuration.fontWeightAdjustment != 0 && typeface != null) {
            int adjustment = configuration.fontWeightAdjustment;
            int weight = typeface.getWeight();
            int adjustedWeight = ObjectUtils.clamp(adjustment + weight, 1, 1000);
            return Typeface.create(typeface, adjustedWeight, typeface.isItalic());
        }
        return null;
    }

    // Each set bit of i resets the matching optional argument to null.
    public static void showErrorDialog$default(androidx.appcompat.app.AppCompatActivity activity, String title, String message, String buttonText, p0.z_2 dialogCallback, ExitOrRateAction onDismissCallback, int i) {
        if ((i & 1) != 0) {
            title = null;
        }
        if ((i & 2) != 0) {
            message = null;
        }
        if ((i & 4) != 0) {
            buttonText = null;
        }
        if ((i & 16) != 0) {
            dialogCallback = null;
        }
        if ((i & 32) != 0) {
            onDismissCallback = null;
        }
        // dialog stays null only when activity is null, which sends the message to the toast
        // branch below instead.
        Dialog dialog = null;
        if (activity != null) {
            com.google.android.material.dialog.MaterialAlertDialogBuilder builder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(activity);
            if (title != null) {
                builder.C(title);
            }
            // The default is applied before the message is stored in the builder's params, so the
            // dialog never shows an empty body for a null message.
            if (message == null) {
                message = "unknown error";
            }
            ((androidx.appcompat.app.AlertController.AlertParams) builder.B).f = message;
            // Without a button text, the confirm string is read from ApplicationHolder.application, which
            // must already be set.
            if (buttonText == null) {
                Context context = ApplicationHolder.application;
                if (context != null) {
                    buttonText = context.getString(R.string.confirm);
                    Intrinsics.checkNotNullExpressionValue(buttonText, "Common.application.getString(R.string.confirm)");
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                    throw null;
                }
            }
            // The click listener wraps dialogCallback, which may be null after the mask is
            // applied; the dismiss listener wraps onDismissCallback the same way.
            ButtonClickListener clickListener = new ButtonClickListener(dialogCallback, 0);
            androidx.appcompat.app.AlertController.AlertParams params = (androidx.appcompat.app.AlertController.AlertParams) builder.B;
            params.g = buttonText;
            params.h = clickListener;
            params.i = new DismissListener(onDismissCallback);
            dialog = builder.l();

            dialog.show();
        }
        // Only reached when activity was null; message was not defaulted on that path, so the null
        // check is repeated here.
        if (dialog == null) {
            Application application = ApplicationHolder.application;
            if (application != null) {
                ToastUtils.show(1, application, message == null ? "unknown error" : message);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("application");
                throw null;
            }
        }
    }

    public static void showDialogFragment(FragmentActivity activity, DialogFragment dialog, String tag) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        // A new transaction is committed only when nothing is registered under tag or the fragment
        // found there returns false from isAdded().
        Fragment existing = activity.getSupportFragmentManager().findFragmentByTag(tag);
        if (existing == null || !existing.isAdded()) {
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            // getClass() throws NullPointerException if the manager is null, before any
            // transaction is built.
            fragmentManager.getClass();
            BackStackRecord transaction = new BackStackRecord(fragmentManager);
            transaction.e(0, dialog, tag, 1);
            transaction.d(true);
        }
    }

    /**
     * Runs the w_2 task on the view's queue after 100 milliseconds rather than at once.
     */
    public static void requestFocusDelayed(AppCompatEditText appCompatEditText) {
        appCompatEditText.postDelayed(new w_2(appCompatEditText, 1), 100L);
    }

    /**
     * Works in two passes: each argument is first replaced inside args by its string form, which
     * overwrites the caller's array, and then each %s in the template is filled in order.
     * Arguments left over once placeholders run out are appended in square brackets. Example: "a
     * %s b" with (1, 2, 3) gives "a 1 b [2, 3]"; "%s %s" with just 1 gives "1 %s".
     */
    public static String lenientFormat(String template, Object... args) {
        int length = args.length;
        for (int argIndex = 0; argIndex < length; argIndex++) {
            Object arg = args[argIndex];
            String text;
            String identity;
            if (arg == null) {
                text = "null";
            } else {
                // A throwing toString never escapes: the argument becomes
                // "<ClassName@hexIdentityHash threw ExceptionClass>" and a warning is logged under
                // the Strings logger name.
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
            args[argIndex] = text;
        }
        // Capacity is only a sizing hint of 16 characters per argument; the builder still grows as
        // needed.
        StringBuilder stringBuilder = new StringBuilder(template.length() + (args.length * 16));
        int templateStart = 0;
        int i;
        for (i = 0; i < args.length; i++) {
            int placeholderStart = template.indexOf("%s", templateStart);
            if (placeholderStart == -1) {
                break;
            }
            stringBuilder.append(template, templateStart, placeholderStart);
            stringBuilder.append(args[i]);
            // Adding 2 skips both characters of the placeholder just replaced.
            templateStart = placeholderStart + 2;
        }
        stringBuilder.append(template, templateStart, template.length());
        // i is still below args.length only when the loop stopped because no %s was left.
        if (i < args.length) {
            stringBuilder.append(" [");
            stringBuilder.append(args[i]);
            for (i++; i < args.length; i++) {
                stringBuilder.append(", ");
                stringBuilder.append(args[i]);
            }
            stringBuilder.append(']');
        }
        return stringBuilder.toString();
    }

    // Decodes a four-byte UTF-8 sequence into a surrogate pair.
    public static void decodeUtf8Quad(byte b, byte b2, byte b3, byte b4, char[] chars, int i) throws k0_2 {
        // Each continuation byte must pass isMalformedContinuation, and the shifted sum test on
        // the lead and second bytes rejects overlong forms and code points above U+10FFFF: with
        // lead 0xF0 the second byte must be at least 0x90, and with lead 0xF4 it must be below
        // 0x90.
        if (!isMalformedContinuation(b2) && (((b << 28) + (b2 + 112)) >> 30) == 0 && !isMalformedContinuation(b3) && !isMalformedContinuation(b4)) {
            int codePoint = ((b & 7) << 18) | ((b2 & 63) << 12) | ((b3 & 63) << 6) | (b4 & 63);
            int next = i + 1;
            // The code point is split into a high and a low surrogate in two consecutive slots, so
            // chars needs room at i and i + 1. Example: U+1F600 gives 0x7D + 0xD7C0 = 0xD83D, then
            // 0x200 + 0xDC00 = 0xDE00.
            chars[i] = (char) ((codePoint >>> 10) + 55232);
            chars[next] = (char) ((codePoint & 0x3ff) + 56320);
            return;
        }
        throw k0_2.a();
    }

    /**
     * Valid indexes satisfy 0 <= index < size. A negative index is reported first even when size
     * is also negative; a non-negative, out-of-range index with a negative size throws
     * IllegalArgumentException instead. Example: index 5, size 5 gives "index (5) must be less
     * than size (5)".
     */
    public static void checkIndex(int index, int size) {
        String message;
        if (index < 0 || index >= size) {
            if (index < 0) {
                message = PreferenceUtils.lenientFormatWithPrefix("%s (%s) must not be negative", new Object[]{"index", Integer.valueOf(index)});
            } else if (size >= 0) {
                message = PreferenceUtils.lenientFormatWithPrefix("%s (%s) must be less than size (%s)", new Object[]{"index", Integer.valueOf(index), Integer.valueOf(size)});
            } else {
                throw new IllegalArgumentException(rf1.k("negative size: ", size));
            }
            throw new IndexOutOfBoundsException(message);
        }
    }

    /**
     * Same contract as objectsEqual.
     */
    public static boolean equalsOrSame(Object obj, Object obj2) {
        return obj == obj2 || (obj != null && obj.equals(obj2));
    }

    // Decodes a three-byte UTF-8 sequence into one char.
    public static void decodeUtf8Three(byte b, byte b2, byte b3, char[] chars, int i) throws k0_2 {
        if (!isMalformedContinuation(b2)) {
            // A 0xE0 lead (-32) needs a second byte of at least 0xA0 (-96); anything lower would
            // be an overlong encoding.
            if (b == (byte) -32 && b2 < (byte) -96) {
                throw k0_2.a();
            }
            // A 0xED lead (-19) with a second byte of 0xA0 or more would encode a UTF-16
            // surrogate, U+D800 to U+DFFF, so it is rejected.
            if (b == (byte) -19 && b2 >= (byte) -96) {
                throw k0_2.a();
            }
            if (!isMalformedContinuation(b3)) {
                // Example: E2 82 AC gives (2 << 12) | (2 << 6) | 0x2C = 0x20AC.
                chars[i] = (char) (((b & 15) << 12) | ((b2 & 63) << 6) | (b3 & 63));
                return;
            }
        }
        throw k0_2.a();
    }

    /**
     * Position check: unlike checkIndex, index may equal size, so the accepted range is 0 to size
     * inclusive.
     */
    public static void checkPosition(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(badPositionIndex("index", index, size));
        }
    }

    // Decodes a two-byte UTF-8 sequence into one char.
    public static void decodeUtf8Two(byte b, byte b2, char[] chars, int i) throws k0_2 {
        // Leads 0xC0 and 0xC1 sit below -62 as signed bytes; they could only encode overlong
        // ASCII, so they fail. Example of a valid pair: C3 A9 gives 0xC0 | 0x29 = 0xE9.
        if (b < (byte) -62 || isMalformedContinuation(b2)) {
            throw k0_2.a();
        }
        chars[i] = (char) ((b2 & 63) | ((b & 31) << 6));
    }

    /**
     * Requires 0 <= start <= end <= limit. Start is checked first, then end against the same
     * bounds, and their order last, so the "less than start" message appears only when both are in
     * range alone. Example: start 3, end 2, limit 5 gives "end index (2) must not be less than
     * start index (3)".
     */
    public static void checkRange(int start, int end, int limit) {
        String message;
        if (start >= 0) {
            if (start <= limit) {
                if (end >= 0) {
                    if (end <= limit) {
                        if (start > end) {
                            message = PreferenceUtils.lenientFormatWithPrefix("end index (%s) must not be less than start index (%s)", new Object[]{Integer.valueOf(end), Integer.valueOf(start)});
                            throw new IndexOutOfBoundsException(message);
                        }
                        return;
                    }
                }
                message = badPositionIndex("end index", end, limit);
                throw new IndexOutOfBoundsException(message);
            }
        }
        message = badPositionIndex("start index", start, limit);
        throw new IndexOutOfBoundsException(message);
    }

    /**
     * Bytes 0x00 to 0x7F are non-negative as signed bytes; any byte with the high bit set is
     * negative.
     */
    public static boolean isAsciiByte(byte b) {
        return b >= (byte) 0;
    }

    /**
     * Builds, but does not throw, the message for a position outside 0 to size; it throws
     * IllegalArgumentException itself only for a non-negative index with a negative size. Example:
     * ("end index", 7, 5) gives "end index (7) must not be greater than size (5)".
     */
    public static String badPositionIndex(String description, int index, int size) {
        String message;
        if (index < 0) {
            message = PreferenceUtils.lenientFormatWithPrefix("%s (%s) must not be negative", new Object[]{description, Integer.valueOf(index)});
        } else if (size >= 0) {
            message = PreferenceUtils.lenientFormatWithPrefix("%s (%s) must not be greater than size (%s)", new Object[]{description, Integer.valueOf(index), Integer.valueOf(size)});
        } else {
            throw new IllegalArgumentException(rf1.k("negative size: ", size));
        }
        return message;
    }

    /**
     * Continuation bytes 0x80 to 0xBF are -128 to -65 as signed bytes, so any value above -65,
     * whether ASCII or a lead byte, counts as malformed here.
     */
    public static boolean isMalformedContinuation(byte b) {
        return b > (byte) -65;
    }

}
