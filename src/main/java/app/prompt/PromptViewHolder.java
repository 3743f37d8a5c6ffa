package app.prompt;

import app.recycler.RecyclerViewHolder;
import app.ui.NativeAdBinding;

/**
 * Holds a row binding; the item view is the binding's container.
 */
public final class PromptViewHolder extends RecyclerViewHolder {

    public final NativeAdBinding binding;

    public PromptViewHolder(NativeAdBinding binding) {
        super(binding.getContainer());
        this.binding = binding;
    }
}
