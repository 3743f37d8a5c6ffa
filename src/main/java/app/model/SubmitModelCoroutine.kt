package app.model

import api.ApiClient
import io.syvitra.secretarychat.model.ModelActivity
import io.syvitra.secretarychat.model.ModelResponse

/**
 * Sends the chosen chat model to the server; the screen closes once the server accepts it.
 */
internal suspend fun submitModelCoroutine(response: ModelResponse, activity: ModelActivity) {
    ApiClient.serverApi.updateChatUserModel(response.value).body()?.let {
        activity.finish()
    }
}
