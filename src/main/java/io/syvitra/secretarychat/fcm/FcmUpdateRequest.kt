/*
 * Wraps one token string; @Keep holds the class and its members through code shrinking.
 */
package io.syvitra.secretarychat.fcm

import androidx.annotation.Keep

@Keep
data class FcmUpdateRequest(
    val token: String
)
