package app.image;

import app.ui.LinearRowBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder2 extends RecyclerView.ViewHolder {
	public final LinearRowBinding binding;

	public ItemViewHolder2(LinearRowBinding binding) {
		// The view from binding.a() is handed to the superclass, and the binding is kept for
		// access to its child views.
		super(binding.getRoot());
		this.binding = binding;
	}
}
