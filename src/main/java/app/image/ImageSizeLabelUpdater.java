package app.image;

import app.event.ImageSizeEvent;
import app.ui.FragmentImageSettingsBinding;

import app.codec.o5_2;

	/**
	 * Puts the display name from each ImageSizeEvent into the fragment's image size text.
	 */
	public final class ImageSizeLabelUpdater extends ib.g_2 implements mb.p_2 {
		public Object sourceValue;
		public final ImageSettingsFragment fragment;

		public ImageSizeLabelUpdater(ImageSettingsFragment fragment, gb.d_2 continuation) {
			super(2, continuation);
			this.fragment = fragment;
		}

		@Override
		public final gb.d_2 a(Object value, gb.d_2 continuation) {
			// A new updater is made for every value, so each sourceValue belongs to one instance
			// and is set before l reads it.
			ImageSizeLabelUpdater updater = new ImageSizeLabelUpdater(this.fragment, continuation);
			updater.sourceValue = value;
			return updater;
		}

		@Override
		public final Object h(Object value, Object continuation) {
			return ((ImageSizeLabelUpdater) this.a((ImageSizeEvent) value, (gb.d_2) continuation)).l(db.g_2.a);
		}

		@Override
		public final Object l(Object result) {
			o5_2.g(result);
			ImageSizeEvent event = (ImageSizeEvent) this.sourceValue;
			// The binding is read from the fragment on every update rather than kept from
			// construction.
			x1.a_2 currentBinding = this.fragment.binding;
			hb.d_2.d(currentBinding);
			FragmentImageSettingsBinding settingsBinding = (FragmentImageSettingsBinding) currentBinding;
			String displayName = event.imageSize.getDisplayName();
			settingsBinding.imageSizeText.setText(displayName);
			return db.g_2.a;
		}
	}
