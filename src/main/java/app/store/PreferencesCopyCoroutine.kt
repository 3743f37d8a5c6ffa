/*
 * Copies the entries into a new MutablePreferences, runs the block on that copy, then returns it.
 */
package app.store

import java.util.Collections
import java.util.LinkedHashMap

suspend fun Preferences.copy(block: suspend (MutablePreferences) -> Unit): MutablePreferences {
    val map = Collections.unmodifiableMap((this as MutablePreferences).preferencesMap)
    val prefs = MutablePreferences(LinkedHashMap(map), false)
    block(prefs)
    return prefs
}
