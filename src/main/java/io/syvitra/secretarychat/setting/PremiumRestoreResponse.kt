/*
 * Wraps a single success flag giving the outcome of a premium restore.
 */
package io.syvitra.secretarychat.setting

import androidx.annotation.Keep

@Keep
data class PremiumRestoreResponse(
    @Suppress("unused")
    val success: Boolean
)
