package app.prompt

import api.ApiClient
import app.event.EventBus
import app.event.PromptEvent
import io.syvitra.secretarychat.prompt.PromptListActivity

/**
 * The row with id 0 ("None"): clears the user's prompt; once the server accepts it, the main screen
 * is told and the screen closes.
 */
internal suspend fun createPromptCoroutine(activity: PromptListActivity) {
    ApiClient.serverApi.deleteChatUserPrompt().body()?.let {
        EventBus.post(PromptEvent(null))
        activity.finish()
    }
}
