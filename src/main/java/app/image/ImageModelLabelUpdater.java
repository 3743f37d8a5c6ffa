/*
 * Coroutine body that copies an ImageModelEvent's model name into the current-model label of an
 * ImageSettingActivity. create builds a fresh instance that holds the incoming event in
 * sourceValue, invoke chains create and invokeSuspend, and invokeSuspend reads that stored event
 * and writes the text view.
 */
package app.image;

import app.event.ImageModelEvent;
import app.ui.ActivityImageSettingsBinding;
import io.syvitra.secretarychat.image.ImageSettingActivity;

import kotlin.ResultKt;

import androidx.viewbinding.ViewBinding;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

	public final class ImageModelLabelUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
		public Object sourceValue;
		public final ImageSettingActivity activity;

		public ImageModelLabelUpdater(ImageSettingActivity activity, Continuation continuation) {
			super(2, continuation);
			this.activity = activity;
		}

		@Override
		public final Continuation create(Object value, Continuation continuation) {
			ImageModelLabelUpdater updater = new ImageModelLabelUpdater(this.activity, continuation);
			updater.sourceValue = value;
			return updater;
		}

		@Override
		public final Object invoke(Object value, Object continuation) {
			return ((ImageModelLabelUpdater) this.create((ImageModelEvent) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
		}

		@Override
		public final Object invokeSuspend(Object result) {
			// Rethrows if the coroutine was resumed with a failure; otherwise the result is
			// ignored, because the event comes from sourceValue.
			ResultKt.throwOnFailure(result);
			ImageModelEvent event = (ImageModelEvent) this.sourceValue;
			ViewBinding currentBinding = this.activity.binding;
			// Throws if the activity's binding is null when the event arrives.
			Intrinsics.checkNotNull(currentBinding);
			((ActivityImageSettingsBinding) currentBinding).textViewCurrentImageModel.setText(event.imageModel.getModel());
			return Unit.INSTANCE;
		}
	}
