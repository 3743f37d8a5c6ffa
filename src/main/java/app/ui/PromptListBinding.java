/*
 * Holds the prompt list screen's views: a search field, the list, a linear progress indicator, a
 * banner container and two divider views, under a relative layout root. This binding belongs to a
 * full screen rather than a dialog, but it too only stores the views and returns the root.
 */
package app.ui;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;

/** The prompt list screen (activity_prompt_list). */
public final class PromptListBinding implements ViewBinding {
  public final RelativeLayout root;

  public final View divider1;

  public final View divider2;

  public final AppCompatEditText editTextSearch;

  public final LinearLayoutCompat layoutAdView;

  public final LinearProgressIndicator progressBar;

  public final RecyclerView recyclerView;

  /**
   * Takes seven views in field order. divider1 and divider2 share a type, so swapping them still
   * compiles.
   */
  public PromptListBinding(@NonNull RelativeLayout root, @NonNull View divider1,
      @NonNull View divider2, @NonNull AppCompatEditText editTextSearch,
      @NonNull LinearLayoutCompat layoutAdView, @NonNull LinearProgressIndicator progressBar,
      @NonNull RecyclerView recyclerView) {
    this.root = root;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.editTextSearch = editTextSearch;
    this.layoutAdView = layoutAdView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }
}
