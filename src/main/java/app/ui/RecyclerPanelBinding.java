package app.ui;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import x1.a_2;

/**
 * Binds a RelativeLayout root with a content container and a RecyclerView; b() returns the root.
 */
public final class RecyclerPanelBinding implements a_2 {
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
  public View b() {
    return layout;
  }
}
