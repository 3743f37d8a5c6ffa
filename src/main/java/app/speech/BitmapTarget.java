package app.speech;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import kotlin.jvm.functions.Function1;
import app.media.LifecycleLaunchKt;

/**
 * Receives a loaded resource and launches BitmapSaveTask on scope. The callback is passed through.
 */
public final class BitmapTarget extends CustomTarget<Bitmap> {

    public final AppCompatActivity scope;

    public final Function1 callback;

    public BitmapTarget(
            final AppCompatActivity scope,
            final Function1 callback
    ) {
        super();
        this.scope = scope;
        this.callback = callback;
    }

    @Override
    public void onResourceReady(final Bitmap resource, final Transition<? super Bitmap> transition) {
        final AppCompatActivity scope = this.scope;
        // Any resource other than a Bitmap throws ClassCastException here.
        final Bitmap bitmap = (Bitmap) resource;
        final Function1 callback = this.callback;
        LifecycleLaunchKt.launchWithLifecycle(scope, new BitmapSaveTask(callback, scope, bitmap,
                null
        ));
    }

    /**
     * Placeholders are ignored.
     */
    @Override
    public void onLoadCleared(final Drawable placeholder) {
        // no-op
    }
}
