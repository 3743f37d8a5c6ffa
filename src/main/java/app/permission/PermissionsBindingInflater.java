package app.permission;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;
import app.ui.PermissionsBinding;
import androidx.viewbinding.ViewBindings;

import io.syvitra.secretarychat.R;

/**
 * Wraps inflation of dialog_permissions as a three-argument function object for callers expecting
 * a Function3; INSTANCE is the shared instance.
 */
public final class PermissionsBindingInflater extends FunctionReferenceImpl implements
        Function3 {
    public static final PermissionsBindingInflater INSTANCE = new PermissionsBindingInflater();

    public PermissionsBindingInflater() {
        super(3, PermissionsBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/example/messenger/databinding/DialogPermissionsBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Unboxes the generic arguments; a non-Boolean third argument throws ClassCastException.
        return invoke((LayoutInflater) obj, (ViewGroup) obj2, ((Boolean) obj3).booleanValue());
    }

    public final PermissionsBinding invoke(LayoutInflater p1, ViewGroup viewGroup, boolean attachToRoot) {
        Intrinsics.checkNotNullParameter(p1, "p0");
        // Always inflated unattached and then added by hand, so the inflated root is returned
        // whatever attachToRoot is; when attachToRoot is true, viewGroup must not be null.
        View inflate = p1.inflate(R.layout.dialog_permissions, viewGroup, false);
        if (attachToRoot) {
            viewGroup.addView(inflate);
        }
        // i holds the id being looked up, so the exception names the first missing child.
        int i = R.id.buttonConfirm;
        AppCompatButton buttonConfirm = (AppCompatButton) ViewBindings.findChildViewById(inflate, R.id.buttonConfirm);
        if (buttonConfirm != null) {
            i = R.id.textViewPermissionDesc;
            AppCompatTextView textViewPermissionDesc = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.textViewPermissionDesc);
            if (textViewPermissionDesc != null) {
                i = R.id.textViewPermissionList;
                AppCompatTextView textViewPermissionList = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.textViewPermissionList);
                if (textViewPermissionList != null) {
                    return new PermissionsBinding((RelativeLayout) inflate, buttonConfirm, textViewPermissionDesc, textViewPermissionList);
                }
            }
        }
        // Reached only when one of the three required children is absent from the layout.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
