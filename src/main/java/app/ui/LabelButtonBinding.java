package app.ui;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import x1.a_2;

public final class LabelButtonBinding implements a_2 {
  /** RootView */
  public final RelativeLayout layout;

  public final Button button;

  /**
   * May be null, unlike button, so check it before use.
   */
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
  public View b() {
    return layout;
  }
}
