/*
 * Runs the block, marks its result frozen, and returns that result.
 */
package app.store

suspend fun Preferences.sync(block: suspend (Preferences) -> Preferences): Preferences {
    val result = block(this)
    (result as MutablePreferences).frozen.set(true)
    return result
}
