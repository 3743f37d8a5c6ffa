package app.image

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
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<Unit>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = awaitLoadCoroutine(fragment)
}
