package app.chat.image

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import chat.ui.ChatMessage

/**
 * Loads a gallery of two, three or four URLs into the holder's image slots, then shows the open
 * button.
 */
class GalleryLoader(
    private val width: Int,
    private val height: Int,
    private val message: ChatMessage,
    private val holder: ImageBalloonHolder,
    private val urls: List<String>,
) {

    // Loads every gallery image in parallel, then swaps the spinner for the button.
    suspend fun load(scope: CoroutineScope) {
        // Sizes 1 to 3 fill that many slots. Every larger size takes the four-slot branch, which
        // reads urls[0] to urls[3], so it needs at least four entries. URLs past the fourth are
        // not shown.
        val loaders = when (urls.size) {
            // An empty gallery shows its empty text, which the holder has set.
            0 -> return
            1 -> listOf(
                scope.async { holder.loadImage(holder.binding.firstImage, urls[0], width, height, message) },
            )
            2 -> listOf(
                scope.async { holder.loadImage(holder.binding.firstImage, urls[0], width, height, message) },
                scope.async { holder.loadImage(holder.binding.secondImage, urls[1], width, height, message) },
            )
            3 -> listOf(
                scope.async { holder.loadImage(holder.binding.firstImage, urls[0], width, height, message) },
                scope.async { holder.loadImage(holder.binding.secondImage, urls[1], width, height, message) },
                scope.async { holder.loadImage(holder.binding.thirdImage as AppCompatImageView, urls[2], width, height, message) },
            )
            else -> listOf(
                scope.async { holder.loadImage(holder.binding.firstImage, urls[0], width, height, message) },
                scope.async { holder.loadImage(holder.binding.secondImage, urls[1], width, height, message) },
                scope.async { holder.loadImage(holder.binding.thirdImage as AppCompatImageView, urls[2], width, height, message) },
                scope.async { holder.loadImage(holder.binding.fourthImage, urls[3], width, height, message) },
            )
        }

        // If any load throws, awaitAll rethrows and the lines below never run, so the spinner
        // stays.
        loaders.awaitAll()

        holder.binding.progressBar.visibility = View.GONE
        holder.binding.moreImage.visibility = View.VISIBLE
    }
}
