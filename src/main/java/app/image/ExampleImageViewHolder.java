/*
 * RecyclerView holder for a linear row that keeps the whole binding, so an adapter reaches the
 * row's views through it.
 */
package app.image;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.LinearRowBinding;

/**
 * The row binding's root view becomes this holder's item view.
 */
public final class ExampleImageViewHolder extends RecyclerView.ViewHolder {
  public final LinearRowBinding binding;

  public ExampleImageViewHolder(LinearRowBinding binding) {
    super(binding.getRoot());
    this.binding = binding;
  }
}
