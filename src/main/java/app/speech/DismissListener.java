package app.speech;

import android.content.DialogInterface;

import app.binding.Action;

public final class DismissListener implements DialogInterface.OnDismissListener {
    public final Action action;

    public DismissListener(Action action) {
        this.action = action;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Action action = this.action;
        if (action != null) {
            action.invoke();
        }
    }
}
