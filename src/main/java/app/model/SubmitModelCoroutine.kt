package app.model

import api.ApiClient
import app.event.EventBus
import app.event.UserProfile
import io.syvitra.secretarychat.model.ModelActivity
import io.syvitra.secretarychat.model.ModelResponse

/**
 * Sends the chosen chat model to the server; once the server accepts it, the main screen is told
 * of the new model and the screen closes.
 */
internal suspend fun submitModelCoroutine(response: ModelResponse, activity: ModelActivity) {
    ApiClient.serverApi.updateChatUserModel(response.value).body()?.let {
        EventBus.post(UserProfile(response))
        activity.finish()
    }
}
