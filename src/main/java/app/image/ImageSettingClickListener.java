/*
 * Single click listener type shared by several views of an ImageSettingActivity, with the integer
 * passed at construction selecting the behaviour. The two navigation cases start another activity
 * from the settings screen, and the remaining case flips the safe-checker checkbox in place.
 */
package app.image;

import android.content.Intent;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import app.ui.ActivityImageSettingsBinding;
import io.syvitra.secretarychat.image.ImageModelListActivity;
import io.syvitra.secretarychat.image.ImageSettingActivity;
import io.syvitra.secretarychat.image.ImageSizeListActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ImageSettingClickListener implements View.OnClickListener {
	/**
	 * Fixed for the life of the listener; codes other than 0 and 1 all fall into the toggle
	 * branch.
	 */
	public final int action;
	public final ImageSettingActivity activity;

	public ImageSettingClickListener(ImageSettingActivity activity, int action) {
		this.action = action;
		this.activity = activity;
	}

	// 0 opens the size list, 1 the model list, anything else toggles the safe checker
	@Override
	public final void onClick(View view) {
		int action = this.action;
		ImageSettingActivity activity = this.activity;
		switch (action) {
			case 0: {
				Intrinsics.checkNotNullParameter(activity, "this$0");
				// The Intent names the target class explicitly, and the settings activity stays
				// below the new one on the back stack.
				activity.startActivity(new Intent(activity, ImageSizeListActivity.class));
				return;
			}
			case 1: {
				Intrinsics.checkNotNullParameter(activity, "this$0");
				activity.startActivity(new Intent(activity, ImageModelListActivity.class));
				return;
			}
			default: {
				Intrinsics.checkNotNullParameter(activity, "this$0");
				ViewBinding currentBinding = activity.binding;
				Intrinsics.checkNotNull(currentBinding);
				ActivityImageSettingsBinding settingsBinding = (ActivityImageSettingsBinding) currentBinding;
				// Reads the same binding field again, so both variables refer to one binding
				// object.
				ViewBinding checkedBinding = activity.binding;
				Intrinsics.checkNotNull(checkedBinding);
				// For example, an unchecked box gives checked = true. setChecked calls the
				// checkbox's checked-change listener, if one is set, when the state actually
				// changes.
				boolean checked = !((ActivityImageSettingsBinding) checkedBinding).checkboxSafeChecker.isChecked();
				settingsBinding.checkboxSafeChecker.setChecked(checked);
				return;
			}
		}
	}
}
