/*
 * Holds a row with a positive and a negative button under a LinearLayoutCompat, all set once by
 * the constructor.
 */
package app.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;

/**
 * Binds a two-button row; getRoot() returns the LinearLayoutCompat root. Both buttons are required
 * non-null.
 */
public final class PositiveNegativeBinding implements ViewBinding {
  public final LinearLayoutCompat layout;

  public final AppCompatButton positiveButton;

  public final AppCompatButton negativeButton;

  public PositiveNegativeBinding(@NonNull LinearLayoutCompat layout,
      @NonNull AppCompatButton positiveButton, @NonNull AppCompatButton negativeButton) {
    this.layout = layout;
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return layout;
  }
}
