/*
 * Loads the String in pages[2] into the holder's third image view at half the given width and
 * height.
 */
package app.chat.image

import androidx.appcompat.widget.AppCompatImageView
import chat.ui.ChatMessage

class ThirdImageHalfSizeLoader(
    private val width: Int,
    private val height: Int,
    private val loader: ChatMessage,
    private val owner: ImageBalloonHolder,
    private val pages: List<*>,
) {
    suspend fun load() {
        // The binding's third view is cast to AppCompatImageView before the call, so a view of
        // another type makes the cast throw.
        owner.loadImage(
            owner.binding.imageViewThird as AppCompatImageView,
            pages[2] as String,
            width / 2,
            height / 2,
            loader.forImage(2)
        )
    }
}
