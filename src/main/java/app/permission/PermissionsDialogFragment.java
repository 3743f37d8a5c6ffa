/*
 * Explains which permissions the app is about to request and runs a continuation when the user
 * confirms. The caller sets permissions and callback before the dialog is shown. onViewCreated
 * makes the dialog non-cancelable, so the only way out is the button, which dismisses the dialog
 * and then invokes callback. The description text names the app. The list shows one label for each
 * RECORD_AUDIO or POST_NOTIFICATIONS entry and skips all other entries.
 */
package app.permission;

import android.Manifest;
import android.app.Dialog;
import android.view.View;

import kotlin.jvm.functions.Function0;
import app.chat.ui2.BindingDialogFragment;
import app.chat.ui2.ExitOrRateAction;
import kotlin.jvm.internal.Intrinsics;
import android.text.TextUtils;
import java.util.Collections;
import app.ui.PermissionsBinding;


import io.syvitra.secretarychat.R;

import java.util.ArrayList;
import java.util.List;

public final class PermissionsDialogFragment extends BindingDialogFragment<PermissionsBinding> {

    public List<String> permissions = Collections.emptyList();
    public Function0 callback = ExitOrRateAction.DEFAULT_ACTION;

    public PermissionsDialogFragment() {
        super(PermissionsBindingInflater.INSTANCE, false, 6);
    }

    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Both the fragment and its current dialog are made non-cancelable, so back presses and
        // outside touches do not close it.
        setCancelable(false);

        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCancelable(false);
        }

        PermissionsBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        var viewBinding = binding;

        // Dismiss comes first, so the callback runs once the dialog is already closing.
        View.OnClickListener listener = v -> { dismiss(); callback.invoke(); };
        viewBinding.button.setOnClickListener(listener);

        var labels = new ArrayList<String>();
        for (var permission : this.permissions) {
            if (Intrinsics.areEqual(permission, Manifest.permission.RECORD_AUDIO)) {
                String string = requireContext().getResources().getString(R.string.permission_record_audio);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.permission_record_audio)");
                labels.add(string);
            }

            if (Intrinsics.areEqual(permission, Manifest.permission.POST_NOTIFICATIONS)) {
                String string = requireContext().getResources().getString(R.string.permission_notification);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.permission_notification)");
                labels.add(string);
            }
        }

        PermissionsBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        var viewBinding2 = binding2;
        var appName = requireContext().getResources().getString(R.string.app_name);
        // The app name fills the placeholder in the this_app_need_permission string.
        var desc = requireContext().getResources().getString(R.string.this_app_need_permission, appName);
        viewBinding2.permissionDesc.setText(desc);

        PermissionsBinding binding3 = this.binding;
        Intrinsics.checkNotNull(binding3);
        var viewBinding3 = binding3;
        // An empty permissions list leaves this text empty; a duplicate entry repeats its label.
        viewBinding3.permissionList.setText(TextUtils.join("\n", labels));
    }
}
