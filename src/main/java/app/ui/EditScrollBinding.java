package app.ui;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;

import androidx.viewbinding.ViewBinding;

/**
 * Binds a ScrollView and its edit field; getRoot() returns the scroll view as root.
 */
public final class EditScrollBinding implements ViewBinding {
  public final ScrollView scroll;

  public final AppCompatEditText editTextMessage;

  public EditScrollBinding(@NonNull ScrollView scroll, @NonNull AppCompatEditText editTextMessage) {
    this.scroll = scroll;
    this.editTextMessage = editTextMessage;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return scroll;
  }
}
