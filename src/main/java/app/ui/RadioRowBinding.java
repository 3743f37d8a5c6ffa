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
 * Binds a radio row; only layout and radio are kept as fields, and b() returns the RelativeLayout
 * root.
 */
public final class RadioRowBinding implements ViewBinding {
  public final RelativeLayout layout;

  public final AppCompatRadioButton radio;

  public RadioRowBinding(@NonNull RelativeLayout layout, @NonNull AppCompatRadioButton radio,
      @NonNull LinearLayoutCompat progress, @NonNull AppCompatTextView title, @Nullable AppCompatTextView check,
      @Nullable AppCompatTextView selection) {
    this.layout = layout;
    this.radio = radio;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return layout;
  }
}
