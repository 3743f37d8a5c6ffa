/*
 * Request body for an image chat message, with a sample count, a safety flag and an optional eta.
 */
package io.syvitra.secretarychat.chat

import androidx.annotation.Keep

@Keep
data class ChatImageRequest(
    val message: String,
    val safetyChecker: Boolean = true,
    val samples: Int = 1,
    val eta: Long? = null
)
