package app.ui;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;

/**
 * Binds a task row; getRoot() returns the RelativeLayout root, which the constructor requires to be
 * non-null.
 */
public final class TaskItemBinding implements ViewBinding {
  public final RelativeLayout layout;

  public final AppCompatCheckBox checkBox;

  public final LinearLayoutCompat actions;

  /**
   * The three rows, both progress bars, label and caption may each be null. Only layout, checkBox
   * and actions are always set.
   */
  @Nullable
  public final RelativeLayout rowOne;

  @Nullable
  public final RelativeLayout rowTwo;

  @Nullable
  public final RelativeLayout rowThree;

  @Nullable
  public final ProgressBar progressBar;

  @Nullable
  public final ProgressBar secondaryProgress;

  @Nullable
  public final AppCompatTextView label;

  @Nullable
  public final AppCompatTextView caption;

  public TaskItemBinding(@NonNull RelativeLayout layout, @NonNull AppCompatCheckBox checkBox,
      @NonNull LinearLayoutCompat actions, @Nullable RelativeLayout rowOne,
      @Nullable RelativeLayout rowTwo, @Nullable RelativeLayout rowThree,
      @Nullable ProgressBar progressBar, @Nullable ProgressBar secondaryProgress,
      @Nullable AppCompatTextView label, @Nullable AppCompatTextView caption) {
    this.layout = layout;
    this.checkBox = checkBox;
    this.actions = actions;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.rowThree = rowThree;
    this.progressBar = progressBar;
    this.secondaryProgress = secondaryProgress;
    this.label = label;
    this.caption = caption;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return layout;
  }
}
