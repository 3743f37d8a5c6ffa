package app.image

import ca.EventBus
import ca.ImageSizeEvent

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
