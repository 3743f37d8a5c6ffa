package app.chat.ui;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class DialogButtonClickListener implements View.OnClickListener {
    public final NativeAdFragment dialog;
    public final int action;
    public DialogButtonClickListener(NativeAdFragment dialog, int action) {
        this.dialog = dialog;
        this.action = action;
    }
    @Override
    public void onClick(View view) {
        // Action 0 runs onCancel and any other value runs onConfirm. Either way the
        // dialog closes, even when there is nothing to run.
        switch (action) {
            case 0:
                // With no action set, only the dismiss happens.
                Function0<?> onCancel = dialog.onCancel;
                if (onCancel != null) {
                    onCancel.invoke();
                }
                dialog.dismiss();
                break;
            default:
                Function0<?> onConfirm = dialog.onConfirm;
                if (onConfirm != null) {
                    onConfirm.invoke();
                }
                dialog.dismiss();
                break;

        }
    }
}
