package app.prompt

import api.ApiClient
import io.syvitra.secretarychat.prompt.PromptListActivity
import io.syvitra.secretarychat.prompt.PromptResponse

/**
 * Sets the chosen prompt as the user's prompt; the screen closes once the server accepts it.
 */
internal suspend fun updatePromptCoroutine(response: PromptResponse, activity: PromptListActivity) {
    ApiClient.serverApi.updateChatUserPrompt(response.id).body()?.let {
        activity.finish()
    }
}
