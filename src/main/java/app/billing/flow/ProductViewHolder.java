package app.billing.flow;

import app.ui.ItemContactBinding;

import recycler.RecyclerViewHolder;

/**
 * The binding's container becomes the holder's view, and the binding is kept so its child views
 * stay reachable.
 */
public final class ProductViewHolder extends RecyclerViewHolder {
    public final ItemContactBinding binding;

    public ProductViewHolder(ItemContactBinding itemContactBinding) {
        super(itemContactBinding.getContainer());
        this.binding = itemContactBinding;
    }
}
