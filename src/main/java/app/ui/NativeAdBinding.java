/*
 * Wraps a native ad row whose container type depends on kind: 0 is a NestedScrollView, 2 a
 * TemplateView and any other value a RelativeLayout. inflate() builds one from a layout resource
 * and always yields kind 2.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.ads.nativetemplates.TemplateView;

import io.syvitra.secretarychat.R;

import androidx.viewbinding.ViewBinding;

public final class NativeAdBinding implements ViewBinding {
  // Layout variant this binding wraps; decides the type of the root view.
  public final int kind;
  public final ViewGroup container;

  public final View view;

  /**
   * Takes its arguments as kind, view, container, so view and container can be swapped without a
   * compile error when both are ViewGroups.
   */
  public NativeAdBinding(int kind, @NonNull View view, @NonNull ViewGroup container) {
    this.kind = kind;
    this.container = container;
    this.view = view;
  }

  public RelativeLayout getContainer() {
    switch (kind) {
      case 1: return (RelativeLayout) container;
      default: return (RelativeLayout) container;
    }
  }

  @Override
  @NonNull
  public ViewGroup getRoot() {
    switch (kind) {
      case 0: return (NestedScrollView) container;
      case 1: return getContainer();
      case 2: return (TemplateView) container;
      default: return getContainer();
    }
  }

  @NonNull
  public static NativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup container) {
    // Inflates without attaching to container, so the caller must add getRoot() itself. The
    // layout's root must be a TemplateView, or the cast below throws ClassCastException.
    View view = inflater.inflate(R.layout.row_native_ad, container, false);
    if (view == null) {
      throw new NullPointerException("rootView");
    }
    TemplateView templateView = (TemplateView) view;
    return new NativeAdBinding(2, view, templateView);
  }

}
