package app.prompt

import api.ApiClient
import app.event.EventBus
import app.event.PromptEvent
import io.syvitra.secretarychat.prompt.PromptListActivity
import io.syvitra.secretarychat.prompt.PromptResponse

/**
 * Sets the chosen prompt as the user's prompt; once the server accepts it, the main screen is told
 * and the screen closes.
 */
internal suspend fun updatePromptCoroutine(response: PromptResponse, activity: PromptListActivity) {
    ApiClient.serverApi.updateChatUserPrompt(response.id).body()?.let {
        EventBus.post(PromptEvent(response.act))
        activity.finish()
    }
}
