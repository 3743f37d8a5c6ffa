/*
 * Singleton function object that acts as the three-argument inflate for the prompt-select dialog
 * layout and returns a DialogPromptSelectBinding. invoke inflates the layout against the given
 * parent without attaching it, and adds it to the parent only when asked. It then looks up the
 * confirm and no-more-show buttons. If either button is missing, it throws a NullPointerException
 * naming that id.
 */
package app.prompt;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.ui.DialogPromptSelectBinding;
import androidx.viewbinding.ViewBindings;

import io.syvitra.secretarychat.R;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class PromptSelectInflater extends FunctionReferenceImpl implements Function3 {

    public static final PromptSelectInflater INSTANCE = new PromptSelectInflater();

    public PromptSelectInflater() {
        super(3, DialogPromptSelectBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lio/example/secretarychat/databinding/DialogPromptSelectBinding;", 0);
    }

    @Override
    public final Object invoke(Object inflater, Object parent, Object attachToParent) {
        LayoutInflater layoutInflater = (LayoutInflater) inflater;
        ViewGroup group = (ViewGroup) parent;
        // This unboxes the flag, so a null value throws here.
        boolean attach = (Boolean) attachToParent;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Inflating with attach false always returns the layout's own root, which the binding
        // needs even when the view is attached next.
        View view = layoutInflater.inflate(R.layout.dialog_prompt_select, group, false);
        if (attach) {
            // A true flag requires a non-null parent, because addView is called on it directly.
            group.addView(view);
        }
        // id records which lookup is running, so the error below names the button that was
        // missing.
        int id = R.id.buttonConfirm;
        AppCompatButton confirmButton = (AppCompatButton)
                ViewBindings.findChildViewById(view, R.id.buttonConfirm);
        if (confirmButton != null) {
            id = R.id.buttonNoMoreShow;
            AppCompatButton noMoreShowButton = (AppCompatButton)
                    ViewBindings.findChildViewById(view, R.id.buttonNoMoreShow);
            if (noMoreShowButton != null) {
                // The layout's root must be a LinearLayoutCompat for this cast to succeed.
                return new DialogPromptSelectBinding((LinearLayoutCompat) view, confirmButton, noMoreShowButton);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
