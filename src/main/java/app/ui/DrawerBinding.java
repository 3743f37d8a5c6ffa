/*
 * Holds the drawer's views: the model and image model rows with their current-value labels and
 * progress bars, the markdown row and checkbox, the mode image, the token shop label, and the ad
 * container with a native ad template. The root is a relative layout, and getRoot returns it. The
 * fields are renamed from their view ids, as their comments note, except templateView.
 */
package app.ui;

import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.ads.nativetemplates.TemplateView;

/** The drawer (fragment_drawer). */
public final class DrawerBinding implements ViewBinding {
  public final RelativeLayout root;

  /** The checkboxMarkDown view. */
  public final AppCompatCheckBox markDownCheckBox;

  /** The imageViewMode view. */
  public final AppCompatImageView modeImage;

  /** The layoutAdView view. */
  public final LinearLayoutCompat adLayout;

  /** The layoutImageModel view. */
  public final RelativeLayout imageModelLayout;

  /** The layoutMarkDown view. */
  public final RelativeLayout markDownLayout;

  /** The layoutModel view. */
  public final RelativeLayout modelLayout;

  /** The progressImageModel view. */
  public final ProgressBar imageModelProgress;

  /** The progressModel view. */
  public final ProgressBar modelProgress;

  /**
   * Keeps its view id as its name, unlike the renamed fields around it.
   */
  public final TemplateView templateView;

  /** The textViewCurrentImageModel view. */
  public final AppCompatTextView currentImageModelText;

  /** The textViewCurrentModel view. */
  public final AppCompatTextView currentModelText;

  /** The textViewTokenShop view. */
  public final AppCompatTextView tokenShopText;

  /**
   * Takes thirteen views in field order. Relative layouts, progress bars and text views of the
   * same type sit next to one another, so a swapped pair still compiles and binds the wrong view.
   */
  public DrawerBinding(@NonNull RelativeLayout root, @NonNull AppCompatCheckBox markDownCheckBox,
      @NonNull AppCompatImageView modeImage, @NonNull LinearLayoutCompat adLayout,
      @NonNull RelativeLayout imageModelLayout, @NonNull RelativeLayout markDownLayout,
      @NonNull RelativeLayout modelLayout, @NonNull ProgressBar imageModelProgress,
      @NonNull ProgressBar modelProgress, @NonNull TemplateView templateView,
      @NonNull AppCompatTextView currentImageModelText, @NonNull AppCompatTextView currentModelText,
      @NonNull AppCompatTextView tokenShopText) {
    this.root = root;
    this.markDownCheckBox = markDownCheckBox;
    this.modeImage = modeImage;
    this.adLayout = adLayout;
    this.imageModelLayout = imageModelLayout;
    this.markDownLayout = markDownLayout;
    this.modelLayout = modelLayout;
    this.imageModelProgress = imageModelProgress;
    this.modelProgress = modelProgress;
    this.templateView = templateView;
    this.currentImageModelText = currentImageModelText;
    this.currentModelText = currentModelText;
    this.tokenShopText = tokenShopText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }
}
