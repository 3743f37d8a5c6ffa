/*
 * Sets the user's chat model on the server and reacts only to a reply that has a body.
 */
package app.model

import api.ApiClient
import app.event.EventBus
import app.event.ModelEvent
import io.syvitra.secretarychat.model.ModelActivity
import io.syvitra.secretarychat.model.ModelResponse

/**
 * Sends the chosen chat model to the server; once the server accepts it, posts the model (the
 * main screen's header and the drawer show it) and closes the screen.
 */
internal suspend fun submitModelCoroutine(response: ModelResponse, activity: ModelActivity) {
    // Retrofit's body() is null for an unsuccessful reply, so a rejected update neither posts nor
    // closes the screen; the event goes out before finish.
    ApiClient.serverApi.updateChatUserModel(response.value).body()?.let {
        EventBus.post(ModelEvent(response))
        activity.finish()
    }
}
