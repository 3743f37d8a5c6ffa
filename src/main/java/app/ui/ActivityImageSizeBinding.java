/*
 * A view binding with three required views, set once by the constructor and final, so each always
 * names the same view of one inflated layout.
 */
package app.ui;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

/**
 * Binds a RelativeLayout root with a layoutAdView container and a RecyclerView; getRoot() returns the root.
 */
public final class ActivityImageSizeBinding implements ViewBinding {
  /** RootView */
  public final RelativeLayout layout;

  /**
   * layoutAdView is a LinearLayoutCompat, so views added to it are stacked in its orientation.
   */
  public final LinearLayoutCompat layoutAdView;

  public final RecyclerView list;

  public ActivityImageSizeBinding(@NonNull RelativeLayout layout, @NonNull LinearLayoutCompat layoutAdView,
      @NonNull RecyclerView list) {
    this.layout = layout;
    this.layoutAdView = layoutAdView;
    this.list = list;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return layout;
  }
}
