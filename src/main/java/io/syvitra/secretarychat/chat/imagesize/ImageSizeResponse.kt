/*
 * Holds an image size option whose displayName is derived, e.g. 512 and 768 give "512 x 768".
 */
package io.syvitra.secretarychat.chat.imagesize

import androidx.annotation.Keep

@Keep
data class ImageSizeResponse(
    val value: String,
    val width: Int,
    val height: Int,
    val premium: Boolean
) {
    val displayName
        get() = "$width x $height"
}
