/*
 * Holds one model-list row; callers reach the row's views through the public binding field each
 * time RecyclerView rebinds it.
 */
package app.model;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.ThreeSectionBinding;

/**
 * A model row (row_model) of the model list; the binding's layout view becomes the item view.
 */
public final class ModelViewHolder extends RecyclerView.ViewHolder {
  public final ThreeSectionBinding binding;
  public ModelViewHolder(ThreeSectionBinding binding) {
    super(binding.layout);
    this.binding = binding;
  }
}
