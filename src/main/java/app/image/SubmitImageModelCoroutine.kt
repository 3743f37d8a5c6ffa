package app.image

import api.ApiClient
import app.event.EventBus
import app.event.ImageModelEvent
import io.syvitra.secretarychat.image.ImageModelListActivity
import io.syvitra.secretarychat.image.ImageModelResponse

/**
 * Sends new image model to server and sends event.
 * @param response new image model.
 * @param activity UI.
 */
internal suspend fun submitImageModelCoroutine(
    response: ImageModelResponse,
    activity: ImageModelListActivity
) {
    val result = ApiClient.serverApi.updateImageModel(response.model)
    // The event is posted and the screen closed only when body() is non-null; otherwise the activity
    // stays open.
    result.body()?.let {
        EventBus.post(ImageModelEvent(response));
        activity.finish()
    }
}

/**
 * The coroutine block that Java callers launch; like a compiled suspend lambda it takes the
 * completion last (null when launched), and runs [submitImageModelCoroutine].
 */
class SubmitImageModelCoroutine(
    private val response: ImageModelResponse,
    private val activity: ImageModelListActivity,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<Unit>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = submitImageModelCoroutine(response, activity)
}
