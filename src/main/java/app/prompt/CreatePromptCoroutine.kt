package app.prompt

import api.ApiClient
import app.event.EventBus
import app.event.PromptEvent
import io.syvitra.secretarychat.prompt.PromptListActivity

/**
 * The row with id 0 ("None"): clears the user's prompt; once the server accepts it, posts a
 * PromptEvent without a name and closes the screen.
 */
internal suspend fun createPromptCoroutine(activity: PromptListActivity) {
    ApiClient.serverApi.deleteChatUserPrompt().body()?.let {
        EventBus.post(PromptEvent(null))
        activity.finish()
    }
}
