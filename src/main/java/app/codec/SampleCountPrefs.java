/*
 * Reads and writes the sample image count in shared preferences through static pref and editor
 * fields, which must be assigned before either method runs. An unset field makes the Kotlin
 * runtime throw an uninitialized-property exception naming it.
 */
package app.codec;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public abstract class SampleCountPrefs {

	public static SharedPreferences pref;
	public static SharedPreferences.Editor editor;

	public static int getSampleImageCount() {

		SharedPreferences preferences = pref;
		if( preferences == null ) {
			Intrinsics.throwUninitializedPropertyAccessException( "pref" );
			throw null;
		}
		// When nothing is stored yet, the count reads as 1.
		return preferences.getInt( "samples.image.count", 1 );
	}

	public static void setSampleImageCount( int count ) {

		SharedPreferences.Editor currentEditor = editor;
		if( currentEditor == null ) {
			Intrinsics.throwUninitializedPropertyAccessException( "editor" );
			throw null;
		}
		// The editor field is read again before commit, so both steps see an assigned editor.
		currentEditor.putInt( "samples.image.count",  count );

		SharedPreferences.Editor commitEditor = editor;
		if( commitEditor == null ) {
			Intrinsics.throwUninitializedPropertyAccessException( "editor" );
			throw null;
		}
		// commit writes synchronously on the calling thread; its boolean result is ignored.
		commitEditor.commit();
	}
}
