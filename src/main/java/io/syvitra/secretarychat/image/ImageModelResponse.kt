/*
 * Describes one image model with a premium flag and a list of example strings.
 */
package io.syvitra.secretarychat.image

import androidx.annotation.Keep

@Keep
data class ImageModelResponse(
    val id: Long,
    val model: String,
    val description: String,
    val premium: Boolean,
    val examples: List<String>
)
