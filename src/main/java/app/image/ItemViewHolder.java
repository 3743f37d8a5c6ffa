package app.image;

import app.ui.LinearRowBinding;

/**
 * The row binding's root view becomes this holder's item view.
 */
public final class ItemViewHolder extends l1.d1_2 {
  public final LinearRowBinding binding;

  public ItemViewHolder(LinearRowBinding binding) {
    super(binding.a());
    this.binding = binding;
  }
}
