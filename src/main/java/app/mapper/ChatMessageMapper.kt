/*
 * Maps a ChatMessageResponse to a ChatMessage by copying id, content, type, format and createdAt,
 * in that order.
 */
package app.mapper

import chat.ui.ChatMessage
import io.syvitra.secretarychat.chat.ChatMessageResponse

/** Turns a message from the server into a chat row. */
object ChatMessageMapper {

    @JvmStatic
    fun toChatMessage(response: ChatMessageResponse) =
        ChatMessage(response.id, response.content, response.type, response.format, response.createdAt)
}
