/*
 * Click listener for the prompt-select dialog's buttons, where the action code given at
 * construction decides what a click does. Action 0 only dismisses the dialog. Any other code first
 * stores a true flag through the shared editor in SampleCountPrefs, commits it and then dismisses.
 * That editor must be set before such a button is clicked, or an uninitialized-property exception
 * is thrown.
 */
package app.prompt;

import android.content.SharedPreferences;
import android.view.View;

import app.codec.SampleCountPrefs;
import androidx.fragment.app.DialogFragment;
import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements View.OnClickListener {

    public final int action;
    public final PromptSelectDialog dialog;

    public DialogClickListener(PromptSelectDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        DialogFragment fragment = dialog;
        // Only 0 is matched, so every other code, such as the 1 that PromptSelectDialog uses,
        // takes the default branch.
        switch (action) {
            case 0:
                int mode = PromptSelectDialog.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.dismiss();
                return;
            default:
                // Remembers that the prompt description should not be shown again
                int mode1 = PromptSelectDialog.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                SharedPreferences.Editor editor = SampleCountPrefs.editor;
                // A null editor means SampleCountPrefs was never set up, and this throws instead
                // of skipping the write.
                if (editor == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editor");
                    throw null;
                }
                editor.putBoolean("no.more.show.prompt.description", true);
                SharedPreferences.Editor editor1 = SampleCountPrefs.editor;
                if (editor1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editor");
                    throw null;
                }
                // commit writes synchronously, so the flag is saved before the dialog is
                // dismissed.
                editor1.commit();
                fragment.dismiss();
                return;
        }
    }
}
