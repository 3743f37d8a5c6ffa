/*
 * Coroutine body that receives an ImageSizeEvent and writes its display name into the size label
 * of an ImageSettingsFragment's dialog binding. invoke creates a fresh instance holding the event
 * and runs invokeSuspend on it at once, so each event produces one label update.
 */
package app.image;

import app.event.ImageSizeEvent;
import app.ui.DialogImageRequestBinding;

import kotlin.ResultKt;

import androidx.viewbinding.ViewBinding;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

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
			// and is set before invokeSuspend reads it.
			ImageSizeLabelUpdater updater = new ImageSizeLabelUpdater(this.fragment, continuation);
			updater.sourceValue = value;
			return updater;
		}

		@Override
		public final Object invoke(Object value, Object continuation) {
			return ((ImageSizeLabelUpdater) this.create((ImageSizeEvent) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
		}

		@Override
		public final Object invokeSuspend(Object result) {
			// A failed resume is rethrown here; on success the resumed value is not used.
			ResultKt.throwOnFailure(result);
			ImageSizeEvent event = (ImageSizeEvent) this.sourceValue;
			ViewBinding currentBinding = this.fragment.binding;
			// Throws if the fragment's binding is null when the event is handled.
			Intrinsics.checkNotNull(currentBinding);
			DialogImageRequestBinding settingsBinding = (DialogImageRequestBinding) currentBinding;
			// Unlike the fragment's initial fill, this dereferences imageSize without a null
			// check.
			String displayName = event.imageSize.getDisplayName();
			settingsBinding.textViewImageSize.setText(displayName);
			return Unit.INSTANCE;
		}
	}
