/*
 * Keeps references to a premium offer row's radio button, an inner LinearLayoutCompat and three
 * text views for the button label, price and saving percent.
 */
package app.ui;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;

/**
 * Binds a premium offer row (layout_premium_button); getRoot() returns the RelativeLayout root.
 */
public final class RadioRowBinding implements ViewBinding {
  public final RelativeLayout layout;

  public final AppCompatRadioButton radioButton;

  /**
   * Not the view getRoot() returns; that is layout. This field holds the LinearLayoutCompat passed
   * third to the constructor.
   */
  public final LinearLayoutCompat rootLayout;

  public final AppCompatTextView textViewButtonPremium;

  public final AppCompatTextView textViewPremiumPrice;

  public final AppCompatTextView textViewSavePercent;

  public RadioRowBinding(@NonNull RelativeLayout layout, @NonNull AppCompatRadioButton radioButton,
      @NonNull LinearLayoutCompat rootLayout, @NonNull AppCompatTextView textViewButtonPremium, @NonNull AppCompatTextView textViewPremiumPrice,
      @NonNull AppCompatTextView textViewSavePercent) {
    this.layout = layout;
    this.radioButton = radioButton;
    this.rootLayout = rootLayout;
    this.textViewButtonPremium = textViewButtonPremium;
    this.textViewPremiumPrice = textViewPremiumPrice;
    this.textViewSavePercent = textViewSavePercent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return layout;
  }
}
