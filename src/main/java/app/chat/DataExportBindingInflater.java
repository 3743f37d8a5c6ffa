/*
 * Builds the data-export dialog's view binding from a layout inflater, a parent and an attach
 * flag, as a three-argument Kotlin function reference that DataExportDialog hands to its base
 * class. It inflates the layout, looks up three required child views and wraps them with the root
 * in a DialogDataExportBinding, or throws an error naming the first missing view.
 */
package app.chat;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.ui.DialogDataExportBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import io.syvitra.secretarychat.R;

import kotlin.jvm.internal.FunctionReferenceImpl;

import androidx.viewbinding.ViewBindings;

public final class DataExportBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final DataExportBindingInflater INSTANCE = new DataExportBindingInflater();

    public DataExportBindingInflater() {
        // Records the arity 3, owner class, method name and JVM signature of the referenced
        // inflate method for the Kotlin function-reference runtime.
        super(3, DialogDataExportBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lio/syvitra/secretarychat/databinding/DialogDataExportBinding;", 0);
    }

    @Override
    public final Object invoke(Object inflater, Object parent, Object attachToParent) {
        LayoutInflater layoutInflater = (LayoutInflater) inflater;
        ViewGroup viewGroup = (ViewGroup) parent;
        // Unboxing throws a NullPointerException if the flag argument is null.
        boolean attach = (Boolean) attachToParent;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Inflating with attach false and then adding the view by hand gives the root LayoutParams
        // from the parent, while attaching it only when asked.
        View inflate = layoutInflater.inflate(R.layout.dialog_data_export, viewGroup, false);
        if (attach) {
            viewGroup.addView(inflate);
        }
        // Set to the id whose lookup failed, checked in order confirm, email field, invalid-email
        // note, so the error names the first missing view.
        int missingId;
        AppCompatButton confirmButton = (AppCompatButton) ViewBindings.findChildViewById(inflate, R.id.confirm);
        if (confirmButton != null) {
            AppCompatEditText emailEdit = (AppCompatEditText) ViewBindings.findChildViewById(inflate, R.id.editTextEmail);
            if (emailEdit != null) {
                AppCompatTextView invalidEmailText = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.textViewInvalidEmail);
                if (invalidEmailText != null) {
                    return new DialogDataExportBinding((LinearLayoutCompat) inflate, confirmButton, emailEdit, invalidEmailText);
                }
                missingId = R.id.textViewInvalidEmail;
            } else {
                missingId = R.id.editTextEmail;
            }
        } else {
            missingId = R.id.confirm;
        }
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
