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

/**
 * The coroutine block that Java callers launch; like a compiled suspend lambda it takes the
 * completion last (null when launched), and runs [awaitImageSettingUpdateCoroutine].
 */
class AwaitImageSettingUpdateCoroutine(
    private val activity: ImageSettingActivity,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<Unit>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = awaitImageSettingUpdateCoroutine(activity)
}

/**
 * The size label follows ImageSizeEvent, which submitImageSizeCoroutine posts after a size is
 * chosen, as the model label follows ImageModelEvent.
 */
class AwaitImageSizeUpdateCoroutine(
    private val activity: ImageSettingActivity,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        EventBus.subscribe(app.event.ImageSizeEvent::class.java) { event ->
            (activity.binding as app.ui.ActivityImageSettingsBinding).textViewCurrentImageSize?.text = event.imageSize.displayName
        }
}
