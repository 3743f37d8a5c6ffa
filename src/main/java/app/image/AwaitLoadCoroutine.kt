package app.image

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Runs the fragment's update handler.
 * @param fragment UI.
 */
internal suspend fun awaitLoadCoroutine(fragment: ImageSettingsFragment) {
    // This completes when updateHandler returns, and its exceptions propagate to the caller.
    (fragment.updateHandler as suspend () -> Unit)()
}

/**
 * The coroutine block that Java callers launch; like a compiled suspend lambda it takes the
 * completion last (null when launched), and runs [awaitLoadCoroutine].
 */
class AwaitLoadCoroutine(
    private val fragment: ImageSettingsFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = awaitLoadCoroutine(fragment)
}
