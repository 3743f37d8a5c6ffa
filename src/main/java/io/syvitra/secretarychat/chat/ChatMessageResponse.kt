/*
 * A chat message as returned to the client, carrying its content, format and creation time. The
 * type getter turns ownership and format into the message type used for display.
 */
package io.syvitra.secretarychat.chat

import androidx.annotation.Keep
import java.util.Date

@Keep
data class ChatMessageResponse(
    val id: Long,
    val content: Content,
    val mine: Boolean,
    val format: Message.Format,
    val createdAt: Date
) {
    /**
     * Own messages are always ME_TEXT whatever their format. Other messages map by format, and any
     * format outside the four listed throws IllegalArgumentException.
     */
    val type get() = when {
        mine -> Message.MessageType.ME_TEXT
        !mine -> when {
            format == Message.Format.IMAGE_PROCESSING -> Message.MessageType.OTHER_IMAGE_PROCESSING
            format == Message.Format.IMAGE -> Message.MessageType.OTHER_IMAGE
            format == Message.Format.MULTIPLE_IMAGE -> Message.MessageType.OTHER_MULTIPLE_IMAGE
            format == Message.Format.TEXT -> Message.MessageType.OTHER_TEXT
            else -> throw IllegalArgumentException("Unknown format: $format")
        }
        else -> throw NoWhenBranchMatchedException()
    }
}
