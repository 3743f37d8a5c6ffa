/*
 * Row holder for PromptAdapter that keeps the row binding, so bind can reach the row's text view
 * and container.
 */
package app.prompt;

import androidx.recyclerview.widget.RecyclerView;
import app.ui.NativeAdBinding;

public final class PromptViewHolder extends RecyclerView.ViewHolder {

    public final NativeAdBinding binding;

    public PromptViewHolder(NativeAdBinding binding) {
        super(binding.getContainer());
        this.binding = binding;
    }
}
