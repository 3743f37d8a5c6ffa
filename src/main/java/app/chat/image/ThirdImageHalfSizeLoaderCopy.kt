/*
 * Loads pages[2] into the holder's third image view, passing half of both sizes, so 300 by 240 is
 * passed as 150 by 120.
 */
package app.chat.image

import androidx.appcompat.widget.AppCompatImageView
import chat.ui.ChatMessage

class ThirdImageHalfSizeLoaderCopy(
    private val width: Int,
    private val height: Int,
    private val loader: ChatMessage,
    private val owner: ImageBalloonHolder,
    private val pages: List<*>,
) {

    suspend fun load() {
        // Needs at least three pages and a third view that is an AppCompatImageView; otherwise the
        // index or a cast throws.
        owner.loadImage(
            owner.binding.imageViewThird as AppCompatImageView,
            pages[2] as String,
            width / 2,
            height / 2,
            loader.forImage(2)
        )
    }
}
