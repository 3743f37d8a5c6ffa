/*
 * Builds the finish dialog's binding as a three-argument function of inflater, parent and attach
 * flag. After inflating dialog_finish and adding it to parent when asked, it looks up the cancel
 * button, the confirm button and the template view in turn. It either returns a binding holding
 * all three or throws a NullPointerException naming the first one missing.
 */
package app.chat.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import app.ui.DialogFinishBinding;
import com.google.android.ads.nativetemplates.TemplateView;
import io.syvitra.secretarychat.R;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class FinishDialogInflater implements Function3<
        LayoutInflater, ViewGroup, Boolean, DialogFinishBinding> {
    public final static FinishDialogInflater INSTANCE = new FinishDialogInflater();
    public FinishDialogInflater(){
    }
    @Override
    public DialogFinishBinding invoke (LayoutInflater inflater, ViewGroup parent, Boolean attach) {
        // A null attach Boolean throws NullPointerException on unboxing.
        boolean attachToParent = attach;
        // Inflated unattached and added by hand, so the returned view is the layout root. parent must
        // be non-null when attachToParent is true.
        View view = inflater.inflate(R.layout.dialog_finish, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // id tracks the current lookup, so if buttonConfirm is missing, the message names
        // buttonConfirm rather than buttonCancel.
        int id = R.id.buttonCancel;
        Button cancelButton = (Button) ViewBindings.findChildViewById(view, R.id.buttonCancel);
        if (cancelButton != null) {
            id = R.id.buttonConfirm;
            Button confirmButton = (Button) ViewBindings.findChildViewById(view, R.id.buttonConfirm);
            if (confirmButton != null) {
                id = R.id.templateView;
                TemplateView templateView = (TemplateView) ViewBindings.findChildViewById(view, R.id.templateView);
                if (templateView != null) {
                    // The layout root must be a LinearLayoutCompat, or this cast throws.
                    return new DialogFinishBinding((LinearLayoutCompat) view, cancelButton, confirmButton, templateView);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
