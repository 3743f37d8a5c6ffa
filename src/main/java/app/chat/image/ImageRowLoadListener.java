/*
 * Glide listener that finishes a chat row once its image request ends, whatever the outcome. Both
 * callbacks hide the holder's subtitle view; a failure then shows the title view and a success the
 * photo view. Returning false from each leaves Glide's own handling of the target in place.
 */
package app.chat.image;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import app.ui.ItemContactBinding;

/**
 * Ends the image row's loading: the spinner goes, and the "more" button shows once the image is
 * there, the warning text when it could not be loaded. Glide still sets the image or error itself.
 */
public final class ImageRowLoadListener implements RequestListener<Drawable> {
    /**
     * The binding is read from the holder at callback time and cast to ItemContactBinding, so a
     * holder with another binding type throws ClassCastException there.
     */
    public final ChatMessageViewHolder holder;

    public ImageRowLoadListener(ChatMessageViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        ItemContactBinding binding = (ItemContactBinding) holder.binding;
        binding.subtitle.setVisibility(View.GONE);
        binding.title.setVisibility(View.VISIBLE);
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        ItemContactBinding binding = (ItemContactBinding) holder.binding;
        binding.subtitle.setVisibility(View.GONE);
        binding.photo.setVisibility(View.VISIBLE);
        return false;
    }
}
