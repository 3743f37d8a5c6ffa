/*
 * Loads the String in pages[1] into the holder's second image view at half the given width and
 * height.
 */
package app.chat.image

import chat.ui.ChatMessage

class SecondImageHalfSizeLoader(
    private val width: Int,
    private val height: Int,
    private val loader: ChatMessage,
    private val owner: ImageBalloonHolder,
    private val pages: List<*>,
) {
    suspend fun load() {
        // A second entry that is not a String fails the cast with ClassCastException.
        owner.loadImage(
            owner.binding.imageViewSecond,
            pages[1] as String,
            width / 2,
            height / 2,
            loader.forImage(1)
        )
    }
}
