package app.image;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.ThreeSectionBinding;

/**
 * The binding's layout view becomes this holder's item view.
 */
public final class ListViewHolder extends RecyclerView.ViewHolder {
  public final ThreeSectionBinding binding;

  public ListViewHolder(ThreeSectionBinding binding) {
    super(binding.layout);
    this.binding = binding;
  }
}
