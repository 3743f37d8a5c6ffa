/*
 * Wraps a row layout whose root type depends on kind: kind 0 roots it in a LinearLayout, and every
 * other value, including the 4 set by the second constructor, in a RelativeLayout. getRoot()
 * chooses the cast by kind and defers to getContainer() for the RelativeLayout cases.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

public final class LinearRowBinding implements ViewBinding {
  // Layout variant this binding wraps; decides the type of the root view.
  public final int kind;
  public final ViewGroup container;

  /**
   * Declared as View because the second constructor stores an AppCompatTextView here, while the
   * first accepts any view.
   */
  public final View divider;

  @Nullable
  public final AppCompatTextView label;

  public LinearRowBinding(@NonNull ViewGroup container, @NonNull View divider,
      @Nullable AppCompatTextView label, int kind) {
    this.kind = kind;
    this.container = container;
    this.divider = divider;
    this.label = label;
  }

  /**
   * Always casts to RelativeLayout, so calling it on a kind 0 binding backed by a LinearLayout
   * throws ClassCastException.
   */
  public RelativeLayout getContainer() {
    switch (kind) {
      case 0: return (RelativeLayout) container;
      case 1: return (RelativeLayout) container;
      case 2: return (RelativeLayout) container;
      case 3: return (RelativeLayout) container;
      default: return (RelativeLayout) container;
    }
  }

  @Override
  @NonNull
  public ViewGroup getRoot() {
    switch (kind) {
      case 0: return (LinearLayout) container;
      case 1: return getContainer();
      case 2: return getContainer();
      case 3: return getContainer();
      default: return getContainer();
    }
  }

  /**
   * Always sets kind 4, so getRoot() returns the RelativeLayout passed here. Note that divider is a text
   * view in this variant.
   */
  public LinearRowBinding(@NonNull RelativeLayout container, @NonNull AppCompatTextView label,
      @NonNull AppCompatTextView divider) {
    this.kind = 4;
    this.container = container;
    this.label = label;
    this.divider = divider;
  }
}
