/*
 * Describes a plugin as a title, a value and a description, all plain strings.
 */
package io.syvitra.secretarychat.plugin

import androidx.annotation.Keep

@Keep
data class PluginResponse(
    val title: String,
    val value: String,
    val description: String
)
