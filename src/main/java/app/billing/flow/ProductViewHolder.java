/*
 * Recycler view holder whose item view is the binding's container; it keeps the binding so a row's
 * views can be filled in.
 */
package app.billing.flow;

import app.ui.ItemContactBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class ProductViewHolder extends RecyclerView.ViewHolder {
    public final ItemContactBinding binding;

    public ProductViewHolder(ItemContactBinding itemContactBinding) {
        super(itemContactBinding.getContainer());
        this.binding = itemContactBinding;
    }
}
