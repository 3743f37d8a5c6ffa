/*
 * Pairs an order id with a purchase token as an external subscription request.
 */
package io.syvitra.secretarychat.setting

import androidx.annotation.Keep

@Keep
data class SubscribeExternalRequest constructor(

    val orderId: String,

    val purchaseToken: String
)
