/*
 * Holds a single Long value, image, as a token property response.
 */
package io.syvitra.secretarychat.user

import androidx.annotation.Keep

@Keep
data class TokenPropertyResponse(
    val image: Long
)
