/*
 * A RecyclerView holder that gives the LinearRowBinding's root to the superclass and keeps the
 * binding so the row's child views can be reached.
 */
package app.plugin;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.LinearRowBinding;

/**
 * A plugin row (row_plugin) of the plugin list; the row binding's root is the item view.
 */
public final class PluginViewHolder extends RecyclerView.ViewHolder {
  public final LinearRowBinding binding;
  public PluginViewHolder(LinearRowBinding binding) {
    super(binding.getRoot());
    this.binding = binding;
  }
}
