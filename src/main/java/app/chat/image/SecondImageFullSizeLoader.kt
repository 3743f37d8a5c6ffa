/*
 * Loads the String in pages[1] into the holder's second image view at half the given width but
 * full height.
 */
package app.chat.image

import chat.ui.ChatMessage

class SecondImageFullSizeLoader(
    private val width: Int,
    private val height: Int,
    private val loader: ChatMessage,
    private val owner: ImageBalloonHolder,
    private val pages: List<*>,
) {
    suspend fun load() {
        // Index 1 needs at least two pages, and that entry must be a String.
        owner.loadImage(
            owner.binding.imageViewSecond,
            pages[1] as String,
            width / 2,
            height,
            loader.forImage(1)
        )
    }
}
