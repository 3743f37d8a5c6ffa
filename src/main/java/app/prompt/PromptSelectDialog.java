/*
 * Dialog fragment that shows the prompt-select notice with a confirm button and a no-more-show
 * button. The base BindingDialogFragment receives PromptSelectInflater to build its
 * DialogPromptSelectBinding. onViewCreated then attaches a DialogClickListener to each button,
 * using a different action code for each.
 */
package app.prompt;

import android.view.View;

import app.chat.ui2.BindingDialogFragment;
import kotlin.jvm.internal.Intrinsics;
import app.ui.DialogPromptSelectBinding;
import androidx.viewbinding.ViewBinding;

public final class PromptSelectDialog extends BindingDialogFragment {

    public static final int DEFAULT_MODE = 0;

    public PromptSelectDialog() {
        // The shared inflater singleton is handed to the base class, which uses it to create the
        // binding that onViewCreated reads.
        super(PromptSelectInflater.INSTANCE, false, 6);
    }

    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        ViewBinding holder = binding;
        // The base class must have set the binding by now, otherwise checkNotNull throws.
        Intrinsics.checkNotNull(holder);
        DialogPromptSelectBinding confirmCancel = (DialogPromptSelectBinding) holder;
        // Confirm uses action 0, which only dismisses. noMoreShowButton uses action 1, which also stores the
        // no-more-show flag.
        DialogClickListener confirmListener = new DialogClickListener(this, 0);
        confirmCancel.confirmButton.setOnClickListener(confirmListener);
        // The binding is read again but is the same object, so both buttons belong to one inflated
        // layout.
        ViewBinding holder1 = binding;
        Intrinsics.checkNotNull(holder1);
        DialogPromptSelectBinding confirmCancel1 = (DialogPromptSelectBinding) holder1;
        DialogClickListener noMoreShowListener = new DialogClickListener(this, 1);
        confirmCancel1.noMoreShowButton.setOnClickListener(noMoreShowListener);
    }
}
