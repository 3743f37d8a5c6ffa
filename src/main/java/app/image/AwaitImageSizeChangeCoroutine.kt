package app.image

import app.event.EventBus
import app.event.ImageSizeEvent

/**
 * Registers handler for image sze update event.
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
