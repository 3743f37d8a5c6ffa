package app.image;

import app.event.ImageSizeEvent;
import app.ui.DialogImageRequestBinding;

import app.codec.o5_2;

import androidx.viewbinding.ViewBinding;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

	/**
	 * Puts the display name from each ImageSizeEvent into the fragment's image size text.
	 */
	public final class ImageSizeLabelUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
		public Object sourceValue;
		public final ImageSettingsFragment fragment;

		public ImageSizeLabelUpdater(ImageSettingsFragment fragment, Continuation continuation) {
			super(2, continuation);
			this.fragment = fragment;
		}

		@Override
		public final Continuation create(Object value, Continuation continuation) {
			// A new updater is made for every value, so each sourceValue belongs to one instance
			// and is set before l reads it.
			ImageSizeLabelUpdater updater = new ImageSizeLabelUpdater(this.fragment, continuation);
			updater.sourceValue = value;
			return updater;
		}

		@Override
		public final Object invoke(Object value, Object continuation) {
			return ((ImageSizeLabelUpdater) this.create((ImageSizeEvent) value, (Continuation) continuation)).invokeSuspend(db.g_2.a);
		}

		@Override
		public final Object invokeSuspend(Object result) {
			o5_2.g(result);
			ImageSizeEvent event = (ImageSizeEvent) this.sourceValue;
			// The binding is read from the fragment on every update rather than kept from
			// construction.
			ViewBinding currentBinding = this.fragment.binding;
			hb.d_2.d(currentBinding);
			DialogImageRequestBinding settingsBinding = (DialogImageRequestBinding) currentBinding;
			String displayName = event.imageSize.getDisplayName();
			settingsBinding.textViewImageSize.setText(displayName);
			return db.g_2.a;
		}
	}
