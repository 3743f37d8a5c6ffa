package app.ui;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;

import x1.a_2;

/**
 * Binds a ScrollView and its edit field; b() returns the scroll view as root.
 */
public final class EditScrollBinding implements a_2 {
  public final ScrollView scroll;

  public final AppCompatEditText input;

  public EditScrollBinding(@NonNull ScrollView scroll, @NonNull AppCompatEditText input) {
    this.scroll = scroll;
    this.input = input;
  }

  @Override
  @NonNull
  public View b() {
    return scroll;
  }
}
