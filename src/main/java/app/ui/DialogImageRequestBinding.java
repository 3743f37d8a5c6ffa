/*
 * Holds the views of the image request sheet: the prompt field, the request button, the model and
 * size rows with their labels, and the sample count with minus and plus views. The constructor
 * takes all ten views in field order and only stores them. getRoot returns the root for the
 * dialog.
 */
package app.ui;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

/** The image request sheet (dialog_image_request). */
public final class DialogImageRequestBinding implements ViewBinding {
  public final LinearLayoutCompat root;

  public final AppCompatButton buttonRequestImage;

  public final AppCompatEditText editTextPrompt;

  public final RelativeLayout layoutImageModel;

  public final RelativeLayout layoutImageSize;

  public final AppCompatTextView textViewImageModel;

  public final AppCompatTextView textViewImageSamples;

  public final AppCompatTextView textViewImageSize;

  /**
   * The minus and plus views are text views, not buttons, so any tap handling must be set on them
   * directly.
   */
  public final AppCompatTextView textViewMinus;

  public final AppCompatTextView textViewPlus;

  /**
   * Arguments follow field order, and five text views of the same type sit in a row, so swapping
   * two of them still compiles and binds the wrong view.
   */
  public DialogImageRequestBinding(@NonNull LinearLayoutCompat root,
      @NonNull AppCompatButton buttonRequestImage, @NonNull AppCompatEditText editTextPrompt,
      @NonNull RelativeLayout layoutImageModel, @NonNull RelativeLayout layoutImageSize,
      @NonNull AppCompatTextView textViewImageModel,
      @NonNull AppCompatTextView textViewImageSamples, @NonNull AppCompatTextView textViewImageSize,
      @NonNull AppCompatTextView textViewMinus, @NonNull AppCompatTextView textViewPlus) {
    this.root = root;
    this.buttonRequestImage = buttonRequestImage;
    this.editTextPrompt = editTextPrompt;
    this.layoutImageModel = layoutImageModel;
    this.layoutImageSize = layoutImageSize;
    this.textViewImageModel = textViewImageModel;
    this.textViewImageSamples = textViewImageSamples;
    this.textViewImageSize = textViewImageSize;
    this.textViewMinus = textViewMinus;
    this.textViewPlus = textViewPlus;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }
}
