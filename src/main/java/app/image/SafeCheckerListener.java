/*
 * Persists the safe-checker checkbox state to shared preferences under "image.safe.checker"
 * whenever it changes.
 */
package app.image;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import app.codec.SampleCountPrefs;
import kotlin.jvm.internal.Intrinsics;

public final class SafeCheckerListener implements CompoundButton.OnCheckedChangeListener {
	@Override
	public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
		SharedPreferences.Editor editor = SampleCountPrefs.editor;
		if (editor == null) {
			// editor is a late-initialised property, so the preferences must be set up before any
			// toggle.
			Intrinsics.throwUninitializedPropertyAccessException("editor");
			throw null;
		}

		editor.putBoolean("image.safe.checker", isChecked);
		editor = SampleCountPrefs.editor;
		if (editor == null) {
			Intrinsics.throwUninitializedPropertyAccessException("editor");
			throw null;
		}

		// commit writes synchronously; its boolean success result is discarded.
		editor.commit();
	}
}
