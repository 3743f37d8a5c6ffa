/*
 * Runs an optional Kotlin callback when a dialog is dismissed; a null action makes dismissal a
 * no-op, and the dialog argument is ignored.
 */
package app.speech;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class DismissListener implements DialogInterface.OnDismissListener {
    public final Function0 action;

    public DismissListener(Function0 action) {
        this.action = action;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Function0 action = this.action;
        if (action != null) {
            action.invoke();
        }
    }
}
