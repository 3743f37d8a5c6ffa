/*
 * RecyclerView holder for a native ad row that keeps the whole binding for the adapter.
 */
package app.image;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.ads.nativetemplates.TemplateView;

import app.ui.NativeAdBinding;

/**
 * The binding's container, a TemplateView, becomes this holder's item view.
 */
public final class ImageModelAdViewHolder extends RecyclerView.ViewHolder {
  public final NativeAdBinding binding;

  public ImageModelAdViewHolder(NativeAdBinding binding) {
    // Throws ClassCastException if the container is not a TemplateView.
    super((TemplateView) binding.container);
    this.binding = binding;
  }
}
