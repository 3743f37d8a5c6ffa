/*
 * A RecyclerView row holder that hands binding.layout to the superclass as its item view and keeps
 * the binding for reaching the row's child views.
 */
package app.image;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.ThreeSectionBinding;

/**
 * The binding's layout view becomes this holder's item view.
 */
public final class ImageModelViewHolder extends RecyclerView.ViewHolder {
  public final ThreeSectionBinding binding;

  public ImageModelViewHolder(ThreeSectionBinding binding) {
    super(binding.layout);
    this.binding = binding;
  }
}
