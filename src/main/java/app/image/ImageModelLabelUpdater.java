package app.image;

import app.event.ImageModelEvent;
import app.ui.TaskItemBinding;
import io.syvitra.secretarychat.image.ImageSettingActivity;

import app.codec.o5_2;

	/**
	 * Writes the model name from each ImageModelEvent into the activity's label text.
	 */
	public final class ImageModelLabelUpdater extends ib.g_2 implements mb.p_2 {
		public Object sourceValue;
		public final ImageSettingActivity activity;

		public ImageModelLabelUpdater(ImageSettingActivity activity, gb.d_2 continuation) {
			super(2, continuation);
			this.activity = activity;
		}

		@Override
		public final gb.d_2 a(Object value, gb.d_2 continuation) {
			// A new instance per value keeps each sourceValue separate, so one updater is not
			// reused across events.
			ImageModelLabelUpdater updater = new ImageModelLabelUpdater(this.activity, continuation);
			updater.sourceValue = value;
			return updater;
		}

		@Override
		public final Object h(Object value, Object continuation) {
			return ((ImageModelLabelUpdater) this.a((ImageModelEvent) value, (gb.d_2) continuation)).l(db.g_2.a);
		}

		@Override
		public final Object l(Object result) {
			o5_2.g(result);
			ImageModelEvent event = (ImageModelEvent) this.sourceValue;
			// The binding is read from the activity on each update, not captured at construction.
			x1.a_2 currentBinding = this.activity.binding;
			hb.d_2.d(currentBinding);
			((TaskItemBinding) currentBinding).label.setText(event.imageModel.getModel());
			return db.g_2.a;
		}
	}
