/*
 * Several image URLs that share one size. ratio is width divided by height, computed as floats.
 */
package io.syvitra.secretarychat.chat

import androidx.annotation.Keep

@Keep
data class MultipleImage(
    val urls: List<String>,
    val width: Int,
    val height: Int,
) {
    val ratio
        get() = width.toFloat() / height.toFloat()
}
