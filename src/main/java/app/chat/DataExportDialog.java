package app.chat;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.q2_2;

import app.ui.DialogDataExportBinding;

import app.chat.ui2.BindingDialogFragment;

import com.google.android.material.datepicker.l_2;

import app.lambda.TextChangeAction;

import app.media.AppHelpers;

import app.viewbinding.BindingHolder;

import app.internal.Intrinsics;

/**
 * Email entry dialog built on the shared binding dialog base, with its layout from the export
 * inflater.
 */
public final class DataExportDialog extends BindingDialogFragment {
    public static final int DEFAULT_VALUE = 0;

    public DataExportDialog() {
        super(DataExportBindingInflater.INSTANCE, true, 2);
    }

    /**
     * Opens the keyboard on the email field, then wires up text-change and confirm-click handling.
     */
    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The binding is null-checked before each use, so it must stay set for the whole method.
        BindingHolder bindingHolder = this.binding;
        Intrinsics.checkNotNull(bindingHolder);
        DialogDataExportBinding dialogDataExportBinding = (DialogDataExportBinding) bindingHolder;
        Intrinsics.checkNotNullExpressionValue(dialogDataExportBinding.editTextEmail, "binding.editTextEmail");
        AppHelpers.showKeyboard(dialogDataExportBinding.editTextEmail);
        BindingHolder bindingHolder2 = this.binding;
        Intrinsics.checkNotNull(bindingHolder2);
        TextView emailView = ((DialogDataExportBinding) bindingHolder2).editTextEmail;
        TextChangeAction textChangeAction = new TextChangeAction(3, this);
        emailView.addTextChangedListener(new q2_2(2, textChangeAction));
        BindingHolder bindingHolder3 = this.binding;
        Intrinsics.checkNotNull(bindingHolder3);
        DialogDataExportBinding exportBinding = (DialogDataExportBinding) bindingHolder3;
        l_2 clickListener = new l_2(8, this);
        exportBinding.confirm.setOnClickListener(clickListener);
    }
}
