/*
 * Width, height and eta of an image that is still being generated, as built from Content.
 */
package io.syvitra.secretarychat.chat

import androidx.annotation.Keep

@Keep
data class ImageProcessing(
    val width: Int,
    val height: Int,
    val eta: Int
)
