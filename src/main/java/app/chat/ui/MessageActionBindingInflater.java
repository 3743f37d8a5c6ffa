/*
 * Inflates the message-action dialog layout and builds a MessageActionBinding from its root and
 * ten required text rows. It is exposed as a three-argument Kotlin function reference through the
 * INSTANCE singleton. Each row is looked up in a fixed order, and the first one that is absent
 * stops the lookups and raises an error that names it.
 */
package app.chat.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBindings;
import app.ui.MessageActionBinding;

import io.syvitra.secretarychat.R;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Shared stateless inflater, so callers pass INSTANCE instead of allocating a new one each time.
 */
public final class MessageActionBindingInflater extends FunctionReferenceImpl implements Function3 {

   public static final MessageActionBindingInflater INSTANCE = new MessageActionBindingInflater();

   public MessageActionBindingInflater() {
      super(3, MessageActionBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lio/syvitra/secretarychat/databinding/DialogMessageActionBinding;", 0);
   }

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater inflater = (LayoutInflater) inflaterArg;
        ViewGroup parent = (ViewGroup) parentArg;
        boolean attachToParent = (Boolean) attachArg;
        // Inflation always passes false and attaches by hand afterwards. When attachToParent is
        // true, parent must not be null, or addView throws.
        View root = inflater.inflate(R.layout.dialog_message_action, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        // id is updated before each lookup, so when the chain breaks it still holds the ID of the
        // first missing view. The error message below reports that view by name.
        int id = R.id.textViewCopy;
        AppCompatTextView copyView = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
        if (copyView != null) {
            id = R.id.textViewDeleteMessage;
            AppCompatTextView deleteView = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
            if (deleteView != null) {
                id = R.id.textViewEdit;
                AppCompatTextView editView = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
                if (editView != null) {
                    id = R.id.textViewFullScreenText;
                    AppCompatTextView fullScreenView = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
                    if (fullScreenView != null) {
                        id = R.id.textViewReportMessage;
                        AppCompatTextView reportView = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
                        if (reportView != null) {
                            id = R.id.textViewSaveImage;
                            AppCompatTextView saveImageView = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
                            if (saveImageView != null) {
                                id = R.id.textViewShare;
                                AppCompatTextView shareView = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
                                if (shareView != null) {
                                    id = R.id.textViewSpeech;
                                    AppCompatTextView speechView = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
                                    if (speechView != null) {
                                        id = R.id.textViewWeb;
                                        AppCompatTextView webView = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
                                        if (webView != null) {
                                            id = R.id.textViewZoomIn;
                                            AppCompatTextView zoomInView = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
                                            if (zoomInView != null) {
                                                // The layout's root must be a LinearLayoutCompat, or
                                                // this cast throws a ClassCastException.
                                                return new MessageActionBinding((LinearLayoutCompat) root, copyView, deleteView, editView, fullScreenView, reportView, saveImageView, shareView, speechView, webView, zoomInView);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null. The ID is turned into its resource name, so
        // the NullPointerException message reads "Missing required view with ID: " followed by
        // that name.
        StringBuilder message = new StringBuilder("Missing required view with ID: ");
        String resourceName = root.getResources().getResourceName(id);
        message.append(resourceName);
        throw new NullPointerException(message.toString());
    }
}
