package app.image

import app.event.EventBus
import app.event.ImageModelEvent

/**
 * Registers handler for image model update event.
 * @param fragment UI.
 */
internal suspend fun awaitImageModelChangeCoroutine(fragment: ImageSettingsFragment) {
    // This only registers; the fragment is updated by the subscriber whenever an ImageModelEvent
    // is posted.
    EventBus.subscribe(
        ImageModelEvent::class.java,
        DialogImageModelUpdater(fragment, null)
    )
}

/**
 * The coroutine block that Java callers launch; like a compiled suspend lambda it takes the
 * completion last (null when launched), and runs [awaitImageModelChangeCoroutine].
 */
class AwaitImageModelChangeCoroutine(
    private val fragment: ImageSettingsFragment,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<Unit>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = awaitImageModelChangeCoroutine(fragment)
}
