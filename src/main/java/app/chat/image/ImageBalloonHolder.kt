/*
 * Binds a chat row that shows a grid of up to four images. bind() resets the grid to a spinner
 * with every slot hidden and cleared, and cancels the previous load. It then hands the URLs to
 * GalleryLoader, which calls loadImage for each slot in parallel. loadImage fetches each image on
 * IO through Glide, then shows it cropped to the size bind() worked out. The holder keeps one job
 * so that a rebind stops the load of the message it showed before.
 */
package app.chat.image

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import app.ui.ContentBinding
import app.ui.ImageGridBinding
import io.syvitra.secretarychat.R
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import chat.ui.ChatMessage

class ImageBalloonHolder(
    val activity: AppCompatActivity,
    val binding: ImageGridBinding,
) : MessageViewHolder(binding.root) {
    /** The loading of the images bound last, cancelled when the row is bound again. */
    private var loading: Job? = null

    suspend fun loadImage(imageView: AppCompatImageView, url: String, imageWidth: Int, imageHeight: Int, message: ChatMessage) {
        imageView.visibility = View.VISIBLE
        // submit().get() blocks until Glide finishes, so it runs on IO. A failed load gives null,
        // which is loaded as nothing.
        val drawable: Drawable? = withContext(Dispatchers.IO) {
            try {
                // Catching here keeps one bad URL from throwing out of loadImage, so
                // GalleryLoader's awaitAll still finishes for the other slots.
                Glide.with(imageView).asDrawable().load(url).submit().get()
            } catch (e: Exception) {
                null
            }
        }
        if (url != "") {
            imageView.setOnClickListener { message.actionListener?.onMessageClicked(message, url) }
        }
        // This second request puts the already fetched drawable into the view, scaled to
        // imageWidth by imageHeight, cropped to fill it and faded in.
        Glide.with(imageView)
            .load(drawable)
            .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
            .override(imageWidth, imageHeight)
            .centerCrop()
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(imageView)
    }

    override fun bind(message: ChatMessage) {
        // The screen the row is on opens the photo and the action sheet.
        message.actionListener = activity as? ChatMessage.ActionListener
        val imageWidth = activity.resources.getDimension(R.dimen.other_text_max_width).toInt()
        // The height follows the gallery's width-to-height ratio: a width of 600 px with ratio 1.5
        // gives 400 px, and no ratio gives a square.
        val imageHeight = (imageWidth / (message.content?.images?.ratio ?: 1f)).toInt()
        binding.imageContainer.layoutParams.width = imageWidth
        binding.imageContainer.layoutParams.height = imageHeight
        binding.warningText.visibility = View.INVISIBLE
        binding.moreImage.visibility = View.GONE
        binding.progressBar.visibility = View.VISIBLE
        binding.firstImage.visibility = View.GONE
        binding.thirdImage.visibility = View.GONE
        binding.secondImage.visibility = View.GONE
        binding.fourthImage.visibility = View.GONE
        // Clearing each slot drops any Glide request still bound to that view from an earlier
        // message, so the reused row does not show its old image.
        Glide.with(binding.firstImage).clear(binding.firstImage)
        Glide.with(binding.secondImage).clear(binding.secondImage)
        Glide.with(binding.thirdImage).clear(binding.thirdImage)
        Glide.with(binding.fourthImage).clear(binding.fourthImage)
        loading?.cancel()
        val urls = message.content?.images?.urls
        if (urls != null) {
            // Runs on Main because loadImage touches views, in the screen's scope, so it ends with the
            // screen.
            loading = activity.lifecycleScope.launch(Dispatchers.Main) {
                GalleryLoader(imageWidth, imageHeight, message, this@ImageBalloonHolder, urls).load(this)
            }
        }
        // An empty list drops the spinner and shows the warning text, which a tap on the grid
        // repeats as a toast.
        if (message.content?.images?.urls?.isEmpty() == true) {
            binding.progressBar.visibility = View.GONE
            binding.moreImage.visibility = View.GONE
            binding.warningText.visibility = View.VISIBLE
            binding.imageContainer.setOnClickListener {
                Toast.makeText(activity, binding.warningText.text, Toast.LENGTH_SHORT).show()
            }
        } else {
            // A row that showed an empty list before stops repeating its text.
            binding.imageContainer.setOnClickListener(null)
            // The more button opens the action sheet; GalleryLoader makes it visible only after
            // every slot has loaded.
            binding.moreImage.setOnClickListener { message.actionListener?.onOpenBottomSheet(message) }
        }
    }
}
