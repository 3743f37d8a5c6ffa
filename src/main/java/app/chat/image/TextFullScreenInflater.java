/*
 * Builds the full-screen text screen's binding from a LayoutInflater. invoke inflates
 * activity_text_full_screen with no parent, finds the textViewMessage child and wraps it with the
 * root ScrollView in a TextScrollBinding. A single shared INSTANCE serves wherever an
 * inflater-to-binding function is expected.
 */
package app.chat.image;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.functions.Function1;
import app.ui.TextScrollBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.FunctionReferenceImpl;
import io.syvitra.secretarychat.R;

public final class TextFullScreenInflater extends FunctionReferenceImpl implements Function1 {
    public static final TextFullScreenInflater INSTANCE = new TextFullScreenInflater();

    public TextFullScreenInflater() {
        super(1, TextScrollBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lio/syvitra/secretarychat/databinding/ActivityTextFullScreenBinding;", 0);
    }

    @Override
    public final Object invoke(Object inflaterArg) {
        LayoutInflater inflater = (LayoutInflater) inflaterArg;
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // With a null parent and attach false, the layout's own root is returned unattached, which
        // is the ScrollView cast below.
        View root = inflater.inflate(R.layout.activity_text_full_screen, null, false);
        int missingId = R.id.textViewMessage;
        AppCompatTextView textViewMessage = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.textViewMessage);
        if (textViewMessage != null) {
            return new TextScrollBinding((ScrollView) root, textViewMessage);
        }
        // When the text view is absent, the full resource name of textViewMessage goes into the
        // NullPointerException so the broken layout can be identified.
        final String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
