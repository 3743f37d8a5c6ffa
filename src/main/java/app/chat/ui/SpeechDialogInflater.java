/*
 * Builds the speech dialog's ScrollTextBinding as a three-argument function of inflater, parent
 * and attach flag. It looks up the finish button and then the message text. If either is absent,
 * it throws a NullPointerException that names the first one missing.
 */
package app.chat.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import app.ui.ScrollTextBinding;
import io.syvitra.secretarychat.R;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SpeechDialogInflater implements Function3<
        LayoutInflater, ViewGroup, Boolean, ScrollTextBinding> {
    public final static SpeechDialogInflater INSTANCE = new SpeechDialogInflater();
    public SpeechDialogInflater(){
    }
    @Override
    public ScrollTextBinding invoke (LayoutInflater inflater, ViewGroup parent, Boolean attach) {
        // A null attach Boolean throws on unboxing.
        boolean attachToParent = attach;
        // Inflating with attachToParent false and adding the view by hand makes the returned view
        // the layout root, not the parent. parent must be non-null when attach is true.
        View view = inflater.inflate(R.layout.dialog_speech, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // id is updated before each lookup, so a missing textViewMessage puts its own resource
        // name in the message, not buttonFinish's.
        int id = R.id.buttonFinish;
        AppCompatButton button = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.buttonFinish);
        if (button != null) {
            id = R.id.textViewMessage;
            AppCompatTextView text = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.textViewMessage);
            if (text != null) {
                // The layout root must be a NestedScrollView for this cast to succeed.
                return new ScrollTextBinding((NestedScrollView) view, button, text);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
