/*
 * A RecyclerView holder whose item view is the binding's container cast to TemplateView; the cast
 * throws ClassCastException if the container is another view type.
 */
package app.model;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.NativeAdBinding;

import com.google.android.ads.nativetemplates.TemplateView;

/**
 * The native-ad row of the model list; the binding's container, a TemplateView, is the item view.
 */
public final class ModelTemplateViewHolder extends RecyclerView.ViewHolder {
  public final NativeAdBinding binding;
  public ModelTemplateViewHolder(NativeAdBinding binding) {
    super((TemplateView) binding.container);
    this.binding = binding;
  }
}
