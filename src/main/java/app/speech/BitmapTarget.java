/*
 * Serves as a Glide target for a Bitmap: once the bitmap is loaded, it starts a BitmapSaveTask
 * tied to the activity's lifecycle and hands it the bitmap and the caller's callback, while
 * clearing the load does nothing.
 */
package app.speech;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import kotlin.jvm.functions.Function1;
import app.media.LifecycleLaunchKt;

/**
 * Receives a loaded resource and launches BitmapSaveTask on activity. The callback is passed through.
 */
public final class BitmapTarget extends CustomTarget<Bitmap> {

    public final AppCompatActivity activity;

    public final Function1 callback;

    public BitmapTarget(
            final AppCompatActivity activity,
            final Function1 callback
    ) {
        super();
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onResourceReady(final Bitmap resource, final Transition<? super Bitmap> transition) {
        final AppCompatActivity activity = this.activity;
        final Bitmap bitmap = (Bitmap) resource;
        final Function1 callback = this.callback;
        // The bitmap goes straight into the task and is never stored in this target, so
        // onLoadCleared has nothing to release.
        LifecycleLaunchKt.launchWithLifecycle(activity, new BitmapSaveTask(callback, activity, bitmap,
                null
        ));
    }

    @Override
    public void onLoadCleared(final Drawable placeholder) {
        // no-op
    }
}
