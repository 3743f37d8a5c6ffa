/*
 * A RecyclerView holder for a native-ad row; the TemplateView container is the item view, and the
 * binding stays public so the ad's views can be reached.
 */
package app.image;

import com.google.android.ads.nativetemplates.TemplateView;

import app.ui.NativeAdBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class ImageSizeAdViewHolder extends RecyclerView.ViewHolder {
	public final NativeAdBinding binding;

	public ImageSizeAdViewHolder(NativeAdBinding binding) {
		// binding.container must be a TemplateView, or this cast throws.
		super((TemplateView) binding.container);
		this.binding = binding;
	}
}
