/*
 * Holds the views of a reply with several images: four image views inside a grid container, a
 * round more view, a progress bar and a warning text, under a relative layout root. The class only
 * stores the views it is given and returns the root from getRoot.
 */
package app.ui;

import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

/** A reply of several images (layout_message_other_multiple_image): up to four images in a grid. */
public final class ImageGridBinding implements ViewBinding {
  public final RelativeLayout root;

  public final AppCompatImageView firstImage;

  public final AppCompatImageView fourthImage;

  /** The imageViewMessageOther view: the grid. */
  public final LinearLayoutCompat imageContainer;

  /** The imageViewMore view. */
  public final CircleImageView moreImage;

  public final AppCompatImageView secondImage;

  public final AppCompatImageView thirdImage;

  /** The loadingImage view. */
  public final ProgressBar progressBar;

  /** The textViewWarningImage view. */
  public final AppCompatTextView warningText;

  /**
   * Arguments run first, fourth, container, more, second, third, not in image order. The four
   * image views share one type, so passing them in the wrong slots still compiles and the grid
   * shows them out of place.
   */
  public ImageGridBinding(@NonNull RelativeLayout root, @NonNull AppCompatImageView firstImage,
      @NonNull AppCompatImageView fourthImage, @NonNull LinearLayoutCompat imageContainer,
      @NonNull CircleImageView moreImage, @NonNull AppCompatImageView secondImage,
      @NonNull AppCompatImageView thirdImage, @NonNull ProgressBar progressBar,
      @NonNull AppCompatTextView warningText) {
    this.root = root;
    this.firstImage = firstImage;
    this.fourthImage = fourthImage;
    this.imageContainer = imageContainer;
    this.moreImage = moreImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.progressBar = progressBar;
    this.warningText = warningText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }
}
