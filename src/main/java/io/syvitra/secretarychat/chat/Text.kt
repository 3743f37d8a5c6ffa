/*
 * Parcelable mutable wrapper around a message string, cached by the text getter in Content.
 */
package io.syvitra.secretarychat.chat

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Text(
    var message: String
) : Parcelable
