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

  public final LinearLayoutCompat rootLayout;

  public final AppCompatTextView textViewButtonPremium;

  public final AppCompatTextView textViewPremiumPrice;

  public final AppCompatTextView textViewSavePercent;

  public RadioRowBinding(@NonNull RelativeLayout layout, @NonNull AppCompatRadioButton radio,
      @NonNull LinearLayoutCompat progress, @NonNull AppCompatTextView title, @NonNull AppCompatTextView check,
      @NonNull AppCompatTextView selection) {
    this.layout = layout;
    this.radioButton = radio;
    this.rootLayout = progress;
    this.textViewButtonPremium = title;
    this.textViewPremiumPrice = check;
    this.textViewSavePercent = selection;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return layout;
  }
}
