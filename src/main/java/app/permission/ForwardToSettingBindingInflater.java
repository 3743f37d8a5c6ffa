package app.permission;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;
import app.ui.LabelButtonBinding;
import androidx.viewbinding.ViewBindings;

import io.syvitra.secretarychat.R;

/**
 * Wraps inflation of dialog_forward_to_setting as a three-argument function object for callers
 * expecting a Function3; INSTANCE is the shared instance.
 */
public final class ForwardToSettingBindingInflater extends FunctionReferenceImpl implements
        Function3 {
    public static final ForwardToSettingBindingInflater INSTANCE = new ForwardToSettingBindingInflater();

    public ForwardToSettingBindingInflater() {
        super(3, LabelButtonBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/example/messenger/databinding/DialogForwardToSettingBinding;", 0);
    }

    @Override
    public final Object invoke(Object inflater, Object parent, Object attachToRoot) {
        // Unboxes the generic arguments; a non-Boolean third argument throws ClassCastException.
        return invoke((LayoutInflater) inflater, (ViewGroup) parent, ((Boolean) attachToRoot).booleanValue());
    }

    public final LabelButtonBinding invoke(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToRoot) {
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Always inflated unattached and then added by hand, so the inflated root is returned
        // whatever attachToRoot is; when attachToRoot is true, parent must not be null.
        View root = layoutInflater.inflate(R.layout.dialog_forward_to_setting, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        // missingId holds the id being looked up, so the exception names the first missing child.
        int missingId = R.id.buttonSetting;
        Button buttonSetting = (Button) ViewBindings.findChildViewById(root, R.id.buttonSetting);
        if (buttonSetting != null) {
            missingId = R.id.textViewForwardToSettingDesc;
            TextView textViewForwardToSettingDesc = (TextView) ViewBindings.findChildViewById(root, R.id.textViewForwardToSettingDesc);
            if (textViewForwardToSettingDesc != null) {
                missingId = R.id.textViewPermissionList;
                TextView textViewPermissionList = (TextView) ViewBindings.findChildViewById(root, R.id.textViewPermissionList);
                if (textViewPermissionList != null) {
                    return new LabelButtonBinding((RelativeLayout) root, buttonSetting, textViewPermissionList);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }
}
