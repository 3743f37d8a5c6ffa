package app.image;

import android.content.SharedPreferences;
import android.view.View;

import app.chat.ui2.BindingDialogFragment;
import app.codec.SampleCountPrefs;
import app.media.LifecycleLaunchKt;
import app.ui.FragmentImageSettingsBinding;
import io.syvitra.secretarychat.chat.imagesize.ImageSizeResponse;
import io.syvitra.secretarychat.user.ChatUserResponse;

/**
 * Dialog that shows the current image model, image size, sample count and sample text, with a
 * click handler for each settings row.
 */
public final class ImageSettingsFragment extends BindingDialogFragment {
	public static final int DEFAULT_VALUE;
	public ChatUserResponse chatUser;
	public mb.l_2 updateHandler;
	public String sampleText;

	public ImageSettingsFragment() {
		super(DialogImageRequestInflater.instance, false, 4);
		this.updateHandler = new ModelLoadContinuation(null);
	}

	@Override
	public final void onViewCreated(View view) {
		hb.d_2.g(view, "view");
		x1.a_2 currentBinding = this.binding;
		hb.d_2.d(currentBinding);
		FragmentImageSettingsBinding settingsBinding = (FragmentImageSettingsBinding) currentBinding;
		ChatUserResponse user = this.chatUser;
		String text;
		// chatUser may be null; the model and size texts are then set to null.
		if (user != null) {
			text = user.getImageModel();
		} else {
			text = null;
		}

		settingsBinding.imageModelText.setText(text);
		currentBinding = this.binding;
		hb.d_2.d(currentBinding);
		settingsBinding = (FragmentImageSettingsBinding) currentBinding;
		user = this.chatUser;
		if (user != null) {
			ImageSizeResponse imageSize = user.getImageSize();
			if (imageSize != null) {
				text = imageSize.getDisplayName();
			} else {
				text = null;
			}
		} else {
			text = null;
		}

		settingsBinding.imageSizeText.setText(text);
		currentBinding = this.binding;
		hb.d_2.d(currentBinding);
		settingsBinding = (FragmentImageSettingsBinding) currentBinding;
		// The shared preferences must be set before the view is created; if they are unset, this
		// method ends with an exception.
		SharedPreferences prefs = SampleCountPrefs.pref;
		if (prefs == null) {
			hb.d_2.u("pref");
			throw null;
		}

		// A missing count defaults to 1, so a stored 3 shows "3 Sample(s)" and an absent key shows
		// "1 Sample(s)".
		text = prefs.getInt("samples.image.count", 1) + " Sample(s)";
		settingsBinding.sampleCountText.setText(text);
		currentBinding = this.binding;
		hb.d_2.d(currentBinding);
		((FragmentImageSettingsBinding) currentBinding).sampleText.setText(this.sampleText);
		// These are launched after the initial texts are written, so later updates from them are
		// not overwritten by those first values.
		LifecycleLaunchKt.launchWithLifecycle(this, new AwaitImageModelChangeCoroutine(this, null));
		LifecycleLaunchKt.launchWithLifecycle(this, new AwaitImageSizeChangeCoroutine(this, null));
		currentBinding = this.binding;
		hb.d_2.d(currentBinding);
		settingsBinding = (FragmentImageSettingsBinding) currentBinding;
		// The index alone tells the handlers apart: 0 is size, 1 model, 2 sample count, 3 safe
		// checker, 4 setting.
		settingsBinding.imageSizeLayout.setOnClickListener(new ClickHandler(this, 0));
		currentBinding = this.binding;
		hb.d_2.d(currentBinding);
		settingsBinding = (FragmentImageSettingsBinding) currentBinding;
		settingsBinding.imageModelLayout.setOnClickListener(new ClickHandler(this, 1));
		currentBinding = this.binding;
		hb.d_2.d(currentBinding);
		settingsBinding = (FragmentImageSettingsBinding) currentBinding;
		settingsBinding.sampleCountLayout.setOnClickListener(new ClickHandler(this, 2));
		currentBinding = this.binding;
		hb.d_2.d(currentBinding);
		settingsBinding = (FragmentImageSettingsBinding) currentBinding;
		settingsBinding.safeCheckerLayout.setOnClickListener(new ClickHandler(this, 3));
		currentBinding = this.binding;
		hb.d_2.d(currentBinding);
		settingsBinding = (FragmentImageSettingsBinding) currentBinding;
		settingsBinding.settingLayout.setOnClickListener(new ClickHandler(this, 4));
	}

	static {
		DEFAULT_VALUE = 0;
	}
}
