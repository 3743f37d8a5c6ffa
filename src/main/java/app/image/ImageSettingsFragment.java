/*
 * Fills the image request dialog from chatUser and the shared sample-count preferences, then wires
 * its controls. Every step re-reads the binding and asserts it is non-null. After the initial
 * labels are set, two coroutines are launched through launchWithLifecycle. Each clickable row gets
 * a ClickHandler that carries this fragment and an index.
 */
package app.image;

import android.content.SharedPreferences;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import app.chat.ui2.BindingDialogFragment;
import app.codec.SampleCountPrefs;
import app.media.LifecycleLaunchKt;
import app.ui.DialogImageRequestBinding;
import io.syvitra.secretarychat.chat.imagesize.ImageSizeResponse;
import io.syvitra.secretarychat.user.ChatUserResponse;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Dialog that shows the current image model, image size, sample count and prompt text, with a
 * click handler for each settings row.
 */
public final class ImageSettingsFragment extends BindingDialogFragment {
	public static final int DEFAULT_VALUE;
	/**
	 * May be null; the model and size labels then get null text, which a TextView shows as empty.
	 */
	public ChatUserResponse chatUser;
	public Function1 requestAction;
	public String promptText;

	public ImageSettingsFragment() {
		super(DialogImageRequestInflater.instance, false, 4);
		// requestAction always holds a function, never null, even before a caller replaces it.
		this.requestAction = new EmptyRequestAction(null);
	}

	@Override
	public final void onViewCreated(View view) {
		Intrinsics.checkNotNullParameter(view, "view");
		ViewBinding currentBinding = this.binding;
		Intrinsics.checkNotNull(currentBinding);
		DialogImageRequestBinding settingsBinding = (DialogImageRequestBinding) currentBinding;
		ChatUserResponse user = this.chatUser;
		String text;
		// Falls back to null instead of throwing, so the dialog can open without a user.
		if (user != null) {
			text = user.getImageModel();
		} else {
			text = null;
		}

		settingsBinding.textViewImageModel.setText(text);
		currentBinding = this.binding;
		Intrinsics.checkNotNull(currentBinding);
		settingsBinding = (DialogImageRequestBinding) currentBinding;
		user = this.chatUser;
		if (user != null) {
			ImageSizeResponse imageSize = user.getImageSize();
			// A user without an image size also leaves the size label empty, the same as a missing
			// user.
			if (imageSize != null) {
				text = imageSize.getDisplayName();
			} else {
				text = null;
			}
		} else {
			text = null;
		}

		settingsBinding.textViewImageSize.setText(text);
		currentBinding = this.binding;
		Intrinsics.checkNotNull(currentBinding);
		settingsBinding = (DialogImageRequestBinding) currentBinding;
		SharedPreferences prefs = SampleCountPrefs.pref;
		if (prefs == null) {
			// pref is a late-initialised property, so SampleCountPrefs must be set up before this
			// dialog's view is created, or this throws.
			Intrinsics.throwUninitializedPropertyAccessException("pref");
			throw null;
		}

		// An absent key counts as 1 sample; for example, a stored 3 gives "3 Sample(s)".
		text = prefs.getInt("samples.image.count", 1) + " Sample(s)";
		settingsBinding.textViewImageSamples.setText(text);
		currentBinding = this.binding;
		Intrinsics.checkNotNull(currentBinding);
		((DialogImageRequestBinding) currentBinding).editTextPrompt.setText(this.promptText);
		// The launches come after the model, size and sample labels are already filled from
		// chatUser and the preferences.
		LifecycleLaunchKt.launchWithLifecycle(this, new AwaitImageModelChangeCoroutine(this, null));
		LifecycleLaunchKt.launchWithLifecycle(this, new AwaitImageSizeChangeCoroutine(this, null));
		currentBinding = this.binding;
		Intrinsics.checkNotNull(currentBinding);
		settingsBinding = (DialogImageRequestBinding) currentBinding;
		// The index alone tells the handlers apart: 0 is the request, 1 model, 2 size, 3 minus,
		// 4 plus.
		settingsBinding.buttonRequestImage.setOnClickListener(new ClickHandler(this, 0));
		currentBinding = this.binding;
		Intrinsics.checkNotNull(currentBinding);
		settingsBinding = (DialogImageRequestBinding) currentBinding;
		settingsBinding.layoutImageModel.setOnClickListener(new ClickHandler(this, 1));
		currentBinding = this.binding;
		Intrinsics.checkNotNull(currentBinding);
		settingsBinding = (DialogImageRequestBinding) currentBinding;
		settingsBinding.layoutImageSize.setOnClickListener(new ClickHandler(this, 2));
		currentBinding = this.binding;
		Intrinsics.checkNotNull(currentBinding);
		settingsBinding = (DialogImageRequestBinding) currentBinding;
		settingsBinding.textViewMinus.setOnClickListener(new ClickHandler(this, 3));
		currentBinding = this.binding;
		Intrinsics.checkNotNull(currentBinding);
		settingsBinding = (DialogImageRequestBinding) currentBinding;
		settingsBinding.textViewPlus.setOnClickListener(new ClickHandler(this, 4));
	}

	static {
		DEFAULT_VALUE = 0;
	}
}
