/*
 * Ties a RelativeLayout root to a LinearLayoutCompat content area and a RecyclerView. All three
 * are required and are set once by the constructor.
 */
package app.ui;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

/**
 * Binds a RelativeLayout root with a content container and a RecyclerView; getRoot() returns the root.
 */
public final class RecyclerPanelBinding implements ViewBinding {
  public final RelativeLayout layout;

  public final LinearLayoutCompat content;

  public final RecyclerView list;

  public RecyclerPanelBinding(@NonNull RelativeLayout layout, @NonNull LinearLayoutCompat content,
      @NonNull RecyclerView list) {
    this.layout = layout;
    this.content = content;
    this.list = list;
  }

  @Override
  @NonNull
  public View getRoot() {
    return layout;
  }
}
