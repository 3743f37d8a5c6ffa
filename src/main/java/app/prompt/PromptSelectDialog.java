package app.prompt;

import android.view.View;

import app.chat.ui2.BindingDialogFragment;
import app.jvm.Intrinsics;
import app.ui.ConfirmCancelBinding;
import app.viewbinding.BindingHolder;

public final class PromptSelectDialog extends BindingDialogFragment {

    public static final int DEFAULT_MODE = 0;

    public PromptSelectDialog() {
        super(PromptSelectInflater.INSTANCE, false, 6);
    }

    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The binding must exist by the time the view is created; a null binding fails here.
        BindingHolder holder = binding;
        Intrinsics.checkNotNull(holder);
        ConfirmCancelBinding confirmCancel = (ConfirmCancelBinding) holder;
        // Confirm uses action 0, which only dismisses. Cancel uses action 1, which also stores the
        // no-more-show flag.
        DialogClickListener confirmListener = new DialogClickListener(this, 0);
        confirmCancel.confirmButton.setOnClickListener(confirmListener);
        BindingHolder holder1 = binding;
        Intrinsics.checkNotNull(holder1);
        ConfirmCancelBinding confirmCancel1 = (ConfirmCancelBinding) holder1;
        DialogClickListener cancelListener = new DialogClickListener(this, 1);
        confirmCancel1.cancelButton.setOnClickListener(cancelListener);
    }
}
