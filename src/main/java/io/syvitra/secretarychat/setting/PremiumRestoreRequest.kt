/*
 * Carries an order id and a token together as a premium-restore request.
 */
package io.syvitra.secretarychat.setting

import androidx.annotation.Keep

@Keep
data class PremiumRestoreRequest(
    @Suppress("unused")
    val orderId: String,
    @Suppress("unused")
    val token: String
)
