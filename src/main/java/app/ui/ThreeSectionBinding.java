/*
 * Holds a RelativeLayout root with header, body and footer views plus a kind tag. getRoot()
 * returns the same layout for every kind, so kind changes nothing in this class.
 */
package app.ui;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ThreeSectionBinding implements ViewBinding {
  // Layout variant this binding wraps; every variant is rooted in the same layout.
  public final int kind;
  public final RelativeLayout layout;

  public final View body;

  public final View footer;

  public ThreeSectionBinding(@NonNull RelativeLayout layout, @NonNull View header,
      @NonNull View body, @NonNull View footer, int kind) {
    this.kind = kind;
    this.layout = layout;
    this.header = header;
    this.body = body;
    this.footer = footer;
  }

  @Nullable
  public final View header;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    switch (kind) {
      case 0: return layout;
      default: return layout;
    }
  }
}
