/*
 * A RecyclerView holder built from a LinearRowBinding, whose public final binding field lets
 * callers reach the row's views each time the row is rebound.
 */
package app.image;

import app.ui.LinearRowBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class ImageSizeViewHolder extends RecyclerView.ViewHolder {
	public final LinearRowBinding binding;

	public ImageSizeViewHolder(LinearRowBinding binding) {
		// The view from binding.getRoot() is handed to the superclass, and the binding is kept for
		// access to its child views.
		super(binding.getRoot());
		this.binding = binding;
	}
}
