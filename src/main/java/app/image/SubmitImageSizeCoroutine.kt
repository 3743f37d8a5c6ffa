package app.image

import api.ApiClient
import app.event.EventBus
import app.event.ImageSizeEvent
import io.syvitra.secretarychat.chat.imagesize.ImageSizeResponse
import io.syvitra.secretarychat.image.ImageSizeListActivity

/**
 * Sends new image size to server and sends event.
 * @param response new image size.
 * @param activity UI.
 */
internal suspend fun submitImageSizeCoroutine(
    response: ImageSizeResponse,
    activity: ImageSizeListActivity
) {
    val result = ApiClient.serverApi.updateImageSize(response.value)
    // The event is posted and the screen closed only when body() is non-null; otherwise the activity
    // stays open.
    result.body()?.let {
        EventBus.post(ImageSizeEvent(response));
        activity.finish()
    }
}

/**
 * The coroutine block that Java callers launch; like a compiled suspend lambda it takes the
 * completion last (null when launched), and runs [submitImageSizeCoroutine].
 */
class SubmitImageSizeCoroutine(
    private val response: ImageSizeResponse,
    private val activity: ImageSizeListActivity,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<Unit>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = submitImageSizeCoroutine(response, activity)
}
