/*
 * Adapts an optional Kotlin callback to a dialog button click: both switch branches invoke action
 * when it is non-null and do nothing otherwise, so variant does not change the result and the
 * dialog and button index are ignored.
 */
package app.speech;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class ButtonClickListener implements DialogInterface.OnClickListener {
    public final int variant;
    public final Function0 action;

    public ButtonClickListener(Function0 action, int variant) {
        this.variant = variant;
        this.action = action;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int variant = this.variant;
        Function0 action = this.action;
        switch (variant) {
            case 0:
                if (action != null) {
                    action.invoke();
                    return;
                }
                return;
            default:
                if (action != null) {
                    action.invoke();
                    return;
                }
                return;
        }
    }
}
