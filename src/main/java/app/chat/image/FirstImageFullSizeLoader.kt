/*
 * Loads the String in pages[0] into the holder's first image view at half the given width and full
 * height.
 */
package app.chat.image

import chat.ui.ChatMessage

class FirstImageFullSizeLoader(
    private val width: Int,
    private val height: Int,
    private val loader: ChatMessage,
    private val owner: ImageBalloonHolder,
    private val pages: List<*>,
) {
    suspend fun load() {
        // Integer halving drops odd remainders, so a width of 301 is passed as 150.
        owner.loadImage(
            owner.binding.imageViewFirst,
            pages[0] as String,
            width / 2,
            height,
            loader.forImage(0)
        )
    }

}
