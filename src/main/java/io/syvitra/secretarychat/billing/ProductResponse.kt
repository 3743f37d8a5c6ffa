/*
 * Holds a product ID with integer token and priceKrw values; @Keep stops shrinkers from renaming
 * or removing it.
 */
package io.syvitra.secretarychat.billing

import androidx.annotation.Keep

@Keep
data class ProductResponse(
    val productId: String,
    val token: Int,
    val priceKrw: Int
)
