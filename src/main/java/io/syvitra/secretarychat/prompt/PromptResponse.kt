/*
 * Holds one prompt record, pairing a numeric id with its act text.
 */
package io.syvitra.secretarychat.prompt

import androidx.annotation.Keep

@Keep
data class PromptResponse(val id: Long, val act: String)
