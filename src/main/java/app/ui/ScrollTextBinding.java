package app.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;

/**
 * Binds a NestedScrollView root with a button and a text view; getRoot() returns the scroll view.
 */
public final class ScrollTextBinding implements ViewBinding {
  public final NestedScrollView scroll;

  public final AppCompatButton button;

  public final AppCompatTextView text;

  public ScrollTextBinding(@NonNull NestedScrollView scroll, @NonNull AppCompatButton button,
      @NonNull AppCompatTextView text) {
    this.scroll = scroll;
    this.button = button;
    this.text = text;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return scroll;
  }
}
