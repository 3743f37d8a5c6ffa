/*
 * A Glide request listener that swallows failures and ignores successes; onResourceReady only
 * checks its arguments for null.
 */
package app.chat.image;

import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class ImageRequestListener implements RequestListener {
    @Override
    public final boolean onLoadFailed(GlideException glideException, Target target) {
        Intrinsics.checkNotNullParameter(target, "target");
        // Returning true marks the failure as handled, so Glide skips the target's own failure
        // handling.
        return true;
    }

    @Override
    public final void onResourceReady(Object obj, Object obj2, Target target, DataSource dataSource, boolean z) {
        Drawable drawable = (Drawable) obj;
        Intrinsics.checkNotNullParameter(obj2, "model");
        Intrinsics.checkNotNullParameter(target, "target");
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
    }
}
