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
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Unboxes the generic arguments; a non-Boolean third argument throws ClassCastException.
        return invoke((LayoutInflater) obj, (ViewGroup) obj2, ((Boolean) obj3).booleanValue());
    }

    public final LabelButtonBinding invoke(LayoutInflater p1, ViewGroup viewGroup, boolean attachToRoot) {
        Intrinsics.checkNotNullParameter(p1, "p0");
        // Always inflated unattached and then added by hand, so the inflated root is returned
        // whatever attachToRoot is; when attachToRoot is true, viewGroup must not be null.
        View inflate = p1.inflate(R.layout.dialog_forward_to_setting, viewGroup, false);
        if (attachToRoot) {
            viewGroup.addView(inflate);
        }
        // i holds the id being looked up, so the exception names the first missing child.
        int i = R.id.buttonSetting;
        Button buttonSetting = (Button) ViewBindings.findChildViewById(inflate, R.id.buttonSetting);
        if (buttonSetting != null) {
            i = R.id.textViewForwardToSettingDesc;
            TextView textViewForwardToSettingDesc = (TextView) ViewBindings.findChildViewById(inflate, R.id.textViewForwardToSettingDesc);
            if (textViewForwardToSettingDesc != null) {
                i = R.id.textViewPermissionList;
                TextView textViewPermissionList = (TextView) ViewBindings.findChildViewById(inflate, R.id.textViewPermissionList);
                if (textViewPermissionList != null) {
                    return new LabelButtonBinding((RelativeLayout) inflate, buttonSetting, textViewPermissionList);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
