package app.prompt

import api.ApiClient
import io.syvitra.secretarychat.prompt.PromptListActivity

/**
 * The row with id 0 ("None"): clears the user's prompt; the screen closes once the server accepts it.
 */
internal suspend fun createPromptCoroutine(activity: PromptListActivity) {
    ApiClient.serverApi.deleteChatUserPrompt().body()?.let {
        activity.finish()
    }
}
