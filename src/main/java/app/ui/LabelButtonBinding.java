/*
 * Holds a RelativeLayout root with a required button and a label that may be absent from the
 * layout; getRoot() returns the layout field set by the constructor.
 */
package app.ui;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class LabelButtonBinding implements ViewBinding {
  /** RootView */
  public final RelativeLayout layout;

  public final Button button;

  @Nullable
  public final TextView label;

  public LabelButtonBinding(@NonNull RelativeLayout layout, @NonNull Button button,
      @Nullable TextView label) {
    this.layout = layout;
    this.button = button;
    this.label = label;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return layout;
  }
}
