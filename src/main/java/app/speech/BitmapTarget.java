package app.speech;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import e.SaveCallback;
import app.binding.Function1;
import app.media.LifecycleLaunchKt;

/**
 * Receives a loaded resource and launches BitmapSaveTask on scope. The callback is passed through.
 */
public final class BitmapTarget extends f3.c_2 {

    public final SaveCallback scope;

    public final Function1 callback;

    public BitmapTarget(
            final SaveCallback scope,
            final Function1 callback
    ) {
        super();
        this.scope = scope;
        this.callback = callback;
    }

    @Override
    public void a(final Object resource, final g3.d_2 transition) {
        final SaveCallback scope = this.scope;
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
    public void k(final Drawable placeholder) {
        // no-op
    }
}
