package app.prompt

import api.ApiClient
import app.event.EventBus
import app.event.PromptEvent
import io.syvitra.secretarychat.prompt.PromptListActivity
import io.syvitra.secretarychat.prompt.PromptResponse

/**
 * Sets the chosen prompt as the user's prompt; once the server accepts it, posts its name and
 * closes the screen.
 */
internal suspend fun updatePromptCoroutine(response: PromptResponse, activity: PromptListActivity) {
    ApiClient.serverApi.updateChatUserPrompt(response.id).body()?.let {
        EventBus.post(PromptEvent(response.act))
        activity.finish()
    }
}
