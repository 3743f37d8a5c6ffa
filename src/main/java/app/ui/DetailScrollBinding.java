/*
 * Holds direct references to the views of a detail screen rooted in a NestedScrollView, so callers
 * reach each child through a final field instead of looking it up by id. The constructor is the
 * only place the fields are set, and getRoot() hands back the scroll field to meet the ViewBinding
 * contract.
 */
package app.ui;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.robinhood.ticker.TickerView;

import androidx.viewbinding.ViewBinding;

/**
 * Root is scroll; secondaryScroll is a different NestedScrollView and is never returned by getRoot().
 */
public final class DetailScrollBinding implements ViewBinding {
  /** RootView */
  public final NestedScrollView scroll;

  public final ProgressBar progressOne;

  public final AppCompatButton buttonOne;

  public final ProgressBar progressTwo;

  public final AppCompatButton buttonTwo;

  public final RelativeLayout layout;

  /**
   * Filled from the constructor's panelOne argument, so code that passes panelOne reads it back
   * under this name.
   */
  public final LinearLayoutCompat layoutPremiumButton;

  public final LinearLayoutCompat panelTwo;

  public final NestedScrollView secondaryScroll;

  public final LinearProgressIndicator progress;

  @Nullable
  public final RecyclerView list;

  @Nullable
  public final TickerView ticker;

  public DetailScrollBinding(@NonNull NestedScrollView scroll, @NonNull ProgressBar progressOne,
      @NonNull AppCompatButton buttonOne, @NonNull ProgressBar progressTwo,
      @NonNull AppCompatButton buttonTwo, @NonNull RelativeLayout layout,
      @NonNull LinearLayoutCompat panelOne, @NonNull LinearLayoutCompat panelTwo,
      @Nullable NestedScrollView secondaryScroll, @Nullable LinearProgressIndicator progress,
      @Nullable RecyclerView list, @Nullable TickerView ticker) {
    this.scroll = scroll;
    this.progressOne = progressOne;
    this.buttonOne = buttonOne;
    this.progressTwo = progressTwo;
    this.buttonTwo = buttonTwo;
    this.layout = layout;
    this.layoutPremiumButton = panelOne;
    this.panelTwo = panelTwo;
    this.secondaryScroll = secondaryScroll;
    this.progress = progress;
    this.list = list;
    this.ticker = ticker;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return scroll;
  }
}
