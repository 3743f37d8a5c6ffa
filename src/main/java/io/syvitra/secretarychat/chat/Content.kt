/*
 * Parcelable message payload whose nullable fields are turned into typed views (text, image,
 * images, processing) when one is asked for.
 */
package io.syvitra.secretarychat.chat

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Content(
    val message: String? = null,
    val url: String? = null,
    val urls: List<String>? = null,
    val width: Int? = null,
    val height: Int? = null,
    val eta: Int? = null,
    private var innerText: Text? = null,
) : Parcelable {

    // Lazily builds the text wrapper from the message and caches it.
    val text get() = innerText ?: Text(message!!).also { innerText = it }

    /**
     * Each view getter force-unwraps the fields it needs, so calling one whose fields are null
     * throws NullPointerException. Only url may stay null.
     */
    val image get() = Image(url, width!!, height!!)
    val images get() = MultipleImage(urls!!, width!!, height!!)
    val imageProcessing get() = ImageProcessing(width!!, height!!, eta!!)
}
