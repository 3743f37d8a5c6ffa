/*
 * A binding for the image settings screen that keeps ten view references fixed at construction.
 * Three of them are required; the other seven may be null, so callers must check those before
 * using them.
 */
package app.ui;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;

/**
 * Binds activity_image_settings; getRoot() returns the RelativeLayout root, which the constructor
 * requires to be non-null.
 */
public final class ActivityImageSettingsBinding implements ViewBinding {
  public final RelativeLayout layout;

  /**
   * Unlike the rows around it, checkboxSafeChecker is non-null, so it can be read without a null
   * check.
   */
  public final AppCompatCheckBox checkboxSafeChecker;

  public final LinearLayoutCompat layoutAdView;

  /**
   * The three rows, both progress bars, textViewCurrentImageModel and textViewCurrentImageSize may
   * each be null. Only layout, checkboxSafeChecker and layoutAdView are always set.
   */
  @Nullable
  public final RelativeLayout layoutImageModel;

  @Nullable
  public final RelativeLayout layoutImageSafeChecker;

  @Nullable
  public final RelativeLayout layoutImageSetting;

  /**
   * Both progress bars are nullable, so showing or hiding them takes a null check in Java or a
   * safe call in Kotlin.
   */
  @Nullable
  public final ProgressBar progressImageModel;

  @Nullable
  public final ProgressBar progressImageSize;

  /**
   * The current-model and current-size text views are nullable too; setting text on a null one
   * throws NullPointerException.
   */
  @Nullable
  public final AppCompatTextView textViewCurrentImageModel;

  @Nullable
  public final AppCompatTextView textViewCurrentImageSize;

  public ActivityImageSettingsBinding(@NonNull RelativeLayout layout,
      @NonNull AppCompatCheckBox checkboxSafeChecker, @NonNull LinearLayoutCompat layoutAdView,
      @Nullable RelativeLayout layoutImageModel, @Nullable RelativeLayout layoutImageSafeChecker,
      @Nullable RelativeLayout layoutImageSetting, @Nullable ProgressBar progressImageModel,
      @Nullable ProgressBar progressImageSize, @Nullable AppCompatTextView textViewCurrentImageModel,
      @Nullable AppCompatTextView textViewCurrentImageSize) {
    // Fields are assigned straight from the arguments with no checks; the annotations only guide
    // tools and Kotlin callers.
    this.layout = layout;
    this.checkboxSafeChecker = checkboxSafeChecker;
    this.layoutAdView = layoutAdView;
    this.layoutImageModel = layoutImageModel;
    this.layoutImageSafeChecker = layoutImageSafeChecker;
    this.layoutImageSetting = layoutImageSetting;
    this.progressImageModel = progressImageModel;
    this.progressImageSize = progressImageSize;
    this.textViewCurrentImageModel = textViewCurrentImageModel;
    this.textViewCurrentImageSize = textViewCurrentImageSize;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return layout;
  }
}
