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
        ModelUpdateContinuation(fragment, null)
    )
}
