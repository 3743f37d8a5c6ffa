/*
 * Shows a dialog that asks for an email address and starts the chat export with it. The base class
 * builds the binding through DataExportBindingInflater. Once the view exists, the email field gets
 * delayed focus and any edit hides the invalid-email note. The confirm button validates the text
 * and then either sends the export or shows the note.
 */
package app.chat;

import android.view.View;
import android.widget.TextView;

import android.text.Editable;

import app.ui.DialogDataExportBinding;

import app.chat.ui2.BindingDialogFragment;

import android.text.TextWatcher;

import android.util.Patterns;

import app.media.AppHelpers;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

public final class DataExportDialog extends BindingDialogFragment<DialogDataExportBinding> {
    public static final int DEFAULT_VALUE = 0;

    public DataExportDialog() {
        // Hands the base class the shared inflater instance for its binding.
        super(DataExportBindingInflater.INSTANCE, true, 2);
    }

    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The base class's binding must already be set by this point; checkNotNull throws a
        // NullPointerException if it is not.
        ViewBinding bindingHolder = this.binding;
        Intrinsics.checkNotNull(bindingHolder);
        DialogDataExportBinding dialogDataExportBinding = (DialogDataExportBinding) bindingHolder;
        Intrinsics.checkNotNullExpressionValue(dialogDataExportBinding.editTextEmail, "binding.editTextEmail");
        AppHelpers.requestFocusDelayed(dialogDataExportBinding.editTextEmail);
        ViewBinding bindingHolder2 = this.binding;
        Intrinsics.checkNotNull(bindingHolder2);
        TextView emailView = ((DialogDataExportBinding) bindingHolder2).editTextEmail;
        emailView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An edit hides the invalid-email note until the next confirm.
                binding.textViewInvalidEmail.setVisibility(View.GONE);
            }
        });
        ViewBinding bindingHolder3 = this.binding;
        Intrinsics.checkNotNull(bindingHolder3);
        DialogDataExportBinding exportBinding = (DialogDataExportBinding) bindingHolder3;
        View.OnClickListener clickListener = v -> {
            // Sends only a well-formed address; otherwise the invalid-email note shows.
            String email = String.valueOf(exportBinding.editTextEmail.getText());
            if (Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                ExportChatJobKt.sendExport(this, email);
            } else {
                exportBinding.textViewInvalidEmail.setVisibility(View.VISIBLE);
            }
        };
        exportBinding.confirm.setOnClickListener(clickListener);
    }
}
