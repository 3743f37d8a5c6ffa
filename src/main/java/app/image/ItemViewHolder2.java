package app.image;

import app.ui.LinearRowBinding;
import l1.d1_2;

public final class ItemViewHolder2 extends d1_2 {
	public final LinearRowBinding binding;

	public ItemViewHolder2(LinearRowBinding binding) {
		// The view from binding.a() is handed to the superclass, and the binding is kept for
		// access to its child views.
		super(binding.a());
		this.binding = binding;
	}
}
