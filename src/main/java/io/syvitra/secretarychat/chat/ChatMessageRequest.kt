/*
 * Request body that carries only the text of a chat message to send.
 */
package io.syvitra.secretarychat.chat

import androidx.annotation.Keep

@Keep
data class ChatMessageRequest(
    val message: String,
)
