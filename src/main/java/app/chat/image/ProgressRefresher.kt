/*
 * Fetches the processing result for a row at once, without ticking.
 */
package app.chat.image

import chat.ui.ChatMessage

class ProgressRefresher(
    private val holder: ProcessingImageHolder,
    private val message: ChatMessage,
) {

    suspend fun run() = holder.fetchAndApply(message)
}
