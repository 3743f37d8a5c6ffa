package app.image;

import com.google.android.ads.nativetemplates.TemplateView;

import app.ui.NativeAdBinding;
import l1.d1_2;

public final class NativeAdViewHolder extends d1_2 {
	public final NativeAdBinding binding;

	public NativeAdViewHolder(NativeAdBinding binding) {
		// binding.container must be a TemplateView, or this cast throws.
		super((TemplateView) binding.container);
		this.binding = binding;
	}
}
