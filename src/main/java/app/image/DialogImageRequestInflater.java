/*
 * Inflates the dialog_image_request layout and checks each required child view in turn, returning
 * a DialogImageRequestBinding that holds the root and nine of its children. It is a three-argument
 * Kotlin function reference to the binding's inflate method, taking a LayoutInflater, a parent
 * ViewGroup and an attach flag, and it is shared through the static instance. The lookups are
 * nested, so the first missing child stops the chain. The id variable is updated before each
 * lookup, which lets the final throw name exactly that view. Several children are looked up only
 * to prove they exist and are not stored in the binding.
 */
package app.image;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBindings;
import app.ui.DialogImageRequestBinding;
import io.syvitra.secretarychat.R;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class DialogImageRequestInflater extends FunctionReferenceImpl implements Function3 {
    public static final DialogImageRequestInflater instance = new DialogImageRequestInflater();

    public DialogImageRequestInflater() {
        super(3, DialogImageRequestBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lio/syvitra/secretarychat/databinding/DialogImageRequestBinding;", 0);
    }

    @Override
    public final Object invoke(Object inflaterObject, Object parentObject, Object attachObject) {
        LayoutInflater layoutInflater = (LayoutInflater) inflaterObject;
        ViewGroup viewGroup = (ViewGroup) parentObject;
        // Unboxing means a null attach flag throws NullPointerException here.
        boolean attachToParent = ((Boolean) attachObject).booleanValue();
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // The parent is passed so the root's layout parameters are built for it, but attaching is
        // left false and done by hand below, so the binding gets the same root either way.
        View root = layoutInflater.inflate(R.layout.dialog_image_request, viewGroup, false);
        // With the flag set, viewGroup must be non-null, since only the inflater is null-checked.
        if (attachToParent) {
            viewGroup.addView(root);
        }
        // Tracks the view that is looked up, so a missing one can be reported
        int id = R.id.buttonRequestImage;
        AppCompatButton buttonRequestImage = (AppCompatButton)
                ViewBindings.findChildViewById(root, R.id.buttonRequestImage);
        if (buttonRequestImage != null) {
            id = R.id.editTextPropmt;
            AppCompatEditText editTextPrompt = (AppCompatEditText)
                    ViewBindings.findChildViewById(root, R.id.editTextPropmt);
            if (editTextPrompt != null) {
                id = R.id.layoutImageModel;
                RelativeLayout layoutImageModel = (RelativeLayout)
                        ViewBindings.findChildViewById(root, R.id.layoutImageModel);
                if (layoutImageModel != null) {
                    id = R.id.layoutImageSamples;
                    // layoutImageSamples, like the three title views below, is only checked for
                    // presence and is not passed to the binding.
                    if (((RelativeLayout)
                            ViewBindings.findChildViewById(root, R.id.layoutImageSamples)) != null) {
                        id = R.id.layoutImageSize;
                        RelativeLayout layoutImageSize = (RelativeLayout)
                                ViewBindings.findChildViewById(root, R.id.layoutImageSize);
                        if (layoutImageSize != null) {
                            id = R.id.textViewImageModel;
                            AppCompatTextView textViewImageModel = (AppCompatTextView)
                                    ViewBindings.findChildViewById(root, R.id.textViewImageModel);
                            if (textViewImageModel != null) {
                                id = R.id.textViewImageModelTitle;
                                if (((AppCompatTextView)
                                        ViewBindings.findChildViewById(root, R.id.textViewImageModelTitle)) != null) {
                                    id = R.id.textViewImageSamples;
                                    AppCompatTextView textViewImageSamples = (AppCompatTextView)
                                            ViewBindings.findChildViewById(root, R.id.textViewImageSamples);
                                    if (textViewImageSamples != null) {
                                        id = R.id.textViewImageSamplesTitle;
                                        if (((AppCompatTextView)
                                                ViewBindings.findChildViewById(root, R.id.textViewImageSamplesTitle)) != null) {
                                            id = R.id.textViewImageSize;
                                            AppCompatTextView textViewImageSize = (AppCompatTextView)
                                                    ViewBindings.findChildViewById(root, R.id.textViewImageSize);
                                            if (textViewImageSize != null) {
                                                id = R.id.textViewImageSizeTitle;
                                                if (((AppCompatTextView)
                                                        ViewBindings.findChildViewById(root, R.id.textViewImageSizeTitle)) != null) {
                                                    id = R.id.textViewMinus;
                                                    AppCompatTextView textViewMinus = (AppCompatTextView)
                                                            ViewBindings.findChildViewById(root, R.id.textViewMinus);
                                                    if (textViewMinus != null) {
                                                        id = R.id.textViewPlus;
                                                        AppCompatTextView textViewPlus = (AppCompatTextView)
                                                                ViewBindings.findChildViewById(root, R.id.textViewPlus);
                                                        if (textViewPlus != null) {
                                                            // The root must be a LinearLayoutCompat, or the cast
                                                            // throws ClassCastException. A newly required view
                                                            // needs both a lookup in this chain and a
                                                            // constructor argument here.
                                                            return new DialogImageRequestBinding((LinearLayoutCompat) root, buttonRequestImage, editTextPrompt, layoutImageModel, layoutImageSize, textViewImageModel, textViewImageSamples, textViewImageSize, textViewMinus, textViewPlus);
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
                }
            }
        }
        // Example: if every view up to textViewImageSizeTitle is found but textViewMinus is not,
        // id was last set to R.id.textViewMinus, so getResourceName reports that view.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
