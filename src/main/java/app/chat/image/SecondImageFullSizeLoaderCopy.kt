/*
 * Loads pages[1] into the holder's second image view, halving only the width, so 400 by 300 is
 * passed as 200 by 300.
 */
package app.chat.image

import chat.ui.ChatMessage

class SecondImageFullSizeLoaderCopy(
    private val width: Int,
    private val height: Int,
    private val loader: ChatMessage,
    private val owner: ImageBalloonHolder,
    private val pages: List<*>,
) {

    suspend fun load() {
        // forImage gets the same index, 1, as the page lookup.
        owner.loadImage(
            owner.binding.imageViewSecond,
            pages[1] as String,
            width / 2,
            height,
            loader.forImage(1)
        )
    }
}
