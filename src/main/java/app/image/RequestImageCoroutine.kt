/*
 * Lets Java code run the fragment's requestAction as a coroutine: Java builds a
 * RequestImageCoroutine and launches it as a block, and its invoke suspends in
 * requestImageCoroutine until requestAction finishes.
 */
package app.image

/**
 * Runs the fragment's update handler.
 * @param fragment UI.
 */
internal suspend fun requestImageCoroutine(fragment: ImageSettingsFragment) {
    // This completes when requestAction returns, and its exceptions propagate to the caller.
    (fragment.requestAction as suspend () -> Unit)()
}

/**
 * The coroutine block that Java callers launch; like a compiled suspend lambda it takes the
 * completion last (null when launched), and runs [requestImageCoroutine].
 */
class RequestImageCoroutine(
    private val fragment: ImageSettingsFragment,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<Unit>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored; the fragment given to the constructor is the only input.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = requestImageCoroutine(fragment)
}
