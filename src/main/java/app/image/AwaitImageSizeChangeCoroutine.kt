package app.image

import app.event.EventBus
import app.event.ImageSizeEvent

/**
 * Registers handler for image size update event.
 * @param fragment UI.
 */
internal suspend fun awaitImageSizeChangeCoroutine(fragment: ImageSettingsFragment) {
    // This only registers; the fragment is updated by the subscriber whenever an ImageSizeEvent is
    // posted.
    EventBus.subscribe(
        ImageSizeEvent::class.java,
        ImageSizeLabelUpdater(fragment, null)
    )
}

/**
 * The coroutine block that Java callers launch; like a compiled suspend lambda it takes the
 * completion last (null when launched), and runs [awaitImageSizeChangeCoroutine].
 */
class AwaitImageSizeChangeCoroutine(
    private val fragment: ImageSettingsFragment,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<Unit>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = awaitImageSizeChangeCoroutine(fragment)
}
