/*
 * Copies text to the system clipboard as a plain-text clip labelled "text", replacing the current
 * primary clip.
 */
package app.media;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public abstract class ClipboardHelpers {
    public static void copyToClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
    }
}
