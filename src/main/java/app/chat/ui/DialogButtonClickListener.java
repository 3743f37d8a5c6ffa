package app.chat.ui;

import android.view.View;

import action.DialogAction;
import holder.ValueHolder;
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
        // Action 0 runs the stored DialogAction and any other value runs presenter. Either way the
        // dialog closes, even when there is nothing to run.
        switch (action) {
            case 0:
                // Both the holder and its value may be null; then only the dismiss happens.
                ValueHolder holder = dialog.adLoader;
                if (holder != null) {
                    DialogAction dialogAction = (DialogAction) holder.value;
                    if (dialogAction != null) {
                        dialogAction.execute();
                    }
                }
                dialog.dismiss();
                break;
            default:
                Function0<?> presenter = dialog.presenter;
                if (presenter != null) {
                    presenter.invoke();
                }
                dialog.dismiss();
                break;

        }
    }
}
