/*
 * Describes one model, with premium and enabled kept as separate booleans.
 */
package io.syvitra.secretarychat.model

import androidx.annotation.Keep

@Keep
data class ModelResponse(
    val value: String,
    val displayName: String,
    val description: String,
    val premium: Boolean,
    val enabled: Boolean
)
