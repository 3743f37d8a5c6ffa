package app.image;

import app.ui.ThreeSectionBinding;

/**
 * The binding's layout view becomes this holder's item view.
 */
public final class ListViewHolder extends l1.d1_2 {
  public final ThreeSectionBinding binding;

  public ListViewHolder(ThreeSectionBinding binding) {
    super(binding.layout);
    this.binding = binding;
  }
}
