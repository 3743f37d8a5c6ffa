package app.image

import app.event.EventBus
import app.event.ImageModelEvent
import io.syvitra.secretarychat.image.ImageSettingActivity

/**
 * Registers handler for image setting update event.
 * @param activity UI.
 */
internal suspend fun awaitImageSettingUpdateCoroutine(activity: ImageSettingActivity) {
    // This listens for ImageModelEvent, the event submitImageModelCoroutine posts after a
    // successful update.
    EventBus.subscribe(
        ImageModelEvent::class.java,
        ImageModelLabelUpdater(activity, null)
    )
}
