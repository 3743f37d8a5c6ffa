/*
 * Loads pages[0] into the holder's first image view, passing half of both the given width and
 * height.
 */
package app.chat.image

import chat.ui.ChatMessage

class FirstImageHalfSizeLoaderCopy(
    private val width: Int,
    private val height: Int,
    private val loader: ChatMessage,
    private val owner: ImageBalloonHolder,
    private val pages: List<*>,
) {

    suspend fun load() {
        // Both halvings round down, so 200 by 101 is passed as 100 by 50.
        owner.loadImage(
            owner.binding.imageViewFirst,
            pages[0] as String,
            width / 2,
            height / 2,
            loader.forImage(0)
        )
    }
}
