/*
 * Builds the edit-content screen's binding from a LayoutInflater. invoke inflates
 * activity_edit_content detached from any parent, finds the editTextMessage child and wraps it
 * with the root ScrollView in an EditScrollBinding. The Function1 shape lets the shared INSTANCE
 * be passed wherever an inflater-to-binding function is expected.
 */
package app.chat.image;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatEditText;

import kotlin.jvm.functions.Function1;
import app.ui.EditScrollBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.FunctionReferenceImpl;
import io.syvitra.secretarychat.R;

public final class EditContentInflater extends FunctionReferenceImpl implements Function1 {
    public static final EditContentInflater INSTANCE = new EditContentInflater();

    public EditContentInflater() {
        super(1, EditScrollBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lio/syvitra/secretarychat/databinding/ActivityEditContentBinding;", 0);
    }

    @Override
    public final Object invoke(Object inflaterArg) {
        LayoutInflater inflater = (LayoutInflater) inflaterArg;
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // With a null parent and attach false, the layout's own root is returned unattached, which
        // is the ScrollView cast below.
        View root = inflater.inflate(R.layout.activity_edit_content, null, false);
        int missingId = R.id.editTextMessage;
        AppCompatEditText editTextMessage = (AppCompatEditText) ViewBindings.findChildViewById(root, R.id.editTextMessage);
        if (editTextMessage != null) {
            return new EditScrollBinding((ScrollView) root, editTextMessage);
        }
        // A missing child fails at inflation with a NullPointerException naming the full resource.
        final String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
