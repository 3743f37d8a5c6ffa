/*
 * Loads the String in pages[3] into the holder's fourth image view at half the given width and
 * height.
 */
package app.chat.image

import chat.ui.ChatMessage

class FourthImageHalfSizeLoader(
    private val width: Int,
    private val height: Int,
    private val loader: ChatMessage,
    private val owner: ImageBalloonHolder,
    private val pages: List<*>,
) {
    suspend fun load() {
        // Index 3 needs at least four pages; with fewer, the lookup throws.
        owner.loadImage(
            owner.binding.imageViewFourth,
            pages[3] as String,
            width / 2,
            height / 2,
            loader.forImage(3)
        )
    }

}
