/*
 * Image reference with its pixel size. ratio divides width by height, so 1024x512 gives 2.0.
 */
package io.syvitra.secretarychat.chat

import androidx.annotation.Keep

@Keep
data class Image(
    val url: String?,
    val width: Int,
    val height: Int,
) {

    val ratio
        get() = width.toFloat() / height.toFloat()
}
