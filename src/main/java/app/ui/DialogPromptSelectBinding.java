/*
 * Holds the prompt select sheet's views: a confirm button and a second button named
 * noMoreShowButton, under a linear layout root. Unlike the other bindings, the root field is named
 * layout, and getRoot returns it.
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
public final class DialogPromptSelectBinding implements ViewBinding {
  public final LinearLayoutCompat layout;

  public final AppCompatButton confirmButton;

  public final AppCompatButton noMoreShowButton;

  public DialogPromptSelectBinding(@NonNull LinearLayoutCompat layout,
      @NonNull AppCompatButton confirmButton, @NonNull AppCompatButton noMoreShowButton) {
    this.layout = layout;
    this.confirmButton = confirmButton;
    this.noMoreShowButton = noMoreShowButton;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return layout;
  }
}
