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
    // The event is posted and the screen closed only when b is non-null; otherwise the activity
    // stays open.
    result.b?.let {
        EventBus.post(ImageSizeEvent(response));
        activity.finish()
    }
}
