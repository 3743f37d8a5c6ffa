/*
 * Loads the String in pages[0] into the holder's first image view at half the given width and half
 * the height.
 */
package app.chat.image

import chat.ui.ChatMessage

class FirstImageHalfSizeLoader(
    private val width: Int,
    private val height: Int,
    private val loader: ChatMessage,
    private val owner: ImageBalloonHolder,
    private val pages: List<*>,
) {
    suspend fun load() {
        // Throws if pages is empty or if its first entry is not a String.
        owner.loadImage(
            owner.binding.imageViewFirst,
            pages[0] as String,
            width / 2,
            height / 2,
            loader.forImage(0)
        )
    }
}
