/*
 * Shows a dialog that lists labels for pending permissions and has a button that opens this app's
 * details page in system settings. onCreateView inflates the layout through the shared
 * ForwardToSettingBindingInflater and stores the binding. onViewCreated then reads that binding to
 * wire the button and fill the label text, so it relies on onCreateView having run first.
 * onDestroyView clears the binding. The permissions field is read only in onViewCreated, so it
 * must be set before the view is created. onStart stretches the dialog window to full width.
 */
package app.permission;

import android.Manifest;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import android.text.TextUtils;
import java.util.Collections;
import app.ui.LabelButtonBinding;
import androidx.viewbinding.ViewBinding;

import android.os.Bundle;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import io.syvitra.secretarychat.R;

import java.util.ArrayList;
import java.util.List;

public final class ForwardToSettingDialogFragment extends DialogFragment {

    public final Function3 inflater = ForwardToSettingBindingInflater.INSTANCE;
    public ViewBinding binding;
    /**
     * Defaults to empty, in which case the label is set to an empty string.
     */
    public List<String> permissions = Collections.emptyList();

    @Override
    public final void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Full width with height fitting the content; skipped when there is no dialog or
                // no window.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        var binding = this.binding;
        Intrinsics.checkNotNull(binding);
        var viewBinding = (LabelButtonBinding) binding;

        // The package: URI points the details screen at this app's own package name.
        View.OnClickListener listener = v -> startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + requireContext().getPackageName())));
        viewBinding.button.setOnClickListener(listener);

        var labels = new ArrayList<String>();
        // RECORD_AUDIO and POST_NOTIFICATIONS each map to a label; other entries are skipped, and a duplicate
        // entry produces a repeated line.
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
        var binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        var viewBinding2 = (LabelButtonBinding) binding2;

        // One label per line; for example, RECORD_AUDIO followed by POST_NOTIFICATIONS gives two
        // lines in list order.
        viewBinding2.label.setText(TextUtils.join("\n", labels));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // attachToRoot is false because the fragment framework attaches the returned root to the
        // container itself.
        this.binding = (ViewBinding) this.inflater.invoke(inflater, container, false);
        Intrinsics.checkNotNull(this.binding);
        return this.binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cleared so the destroyed views are not held; onViewCreated must not run after this, because it
        // requires a non-null binding.
        this.binding = null;
    }
}
