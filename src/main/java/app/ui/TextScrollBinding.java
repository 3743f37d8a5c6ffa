package app.ui;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

/**
 * Binds a ScrollView and its text view; getRoot() returns the scroll view as root.
 */
public final class TextScrollBinding implements ViewBinding {
  public final ScrollView scroll;

  public final AppCompatTextView textViewMessage;

  public TextScrollBinding(@NonNull ScrollView scroll, @NonNull AppCompatTextView textViewMessage) {
    this.scroll = scroll;
    this.textViewMessage = textViewMessage;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return scroll;
  }
}
