/*
 * Loads an image through Glide, tied to the activity's lifecycle; the decoded bitmap goes to a
 * BitmapTarget built from the activity and callback, which does the saving.
 */
package app.media;

import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;

import app.speech.BitmapTarget;

import com.bumptech.glide.Glide;

import kotlin.jvm.functions.Function1;

public abstract class GallerySaver {
    /**
     * Loads uri as a bitmap and saves it to the gallery; callback gets whether the save succeeded.
     */
    public static void save(Uri uri, AppCompatActivity activity, Function1 callback) {
        Glide.with(activity).asBitmap().load(uri).into(new BitmapTarget(activity, callback));
    }
}
