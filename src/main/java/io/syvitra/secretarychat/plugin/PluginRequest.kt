/*
 * Wraps a single value string; @Keep preserves the class through code shrinking.
 */
package io.syvitra.secretarychat.plugin

import androidx.annotation.Keep

@Keep
data class PluginRequest(
    val value: String
)
