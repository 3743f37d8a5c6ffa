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
    // The event is posted and the screen closed only when b is non-null; otherwise the activity
    // stays open.
    result.b?.let {
        EventBus.post(ImageModelEvent(response));
        activity.finish()
    }
}
