/*
 * A block launched with the chosen PromptResponse, the activity and a null completion; invoke
 * ignores the scope and sets the user's prompt on the server by response.id.
 */
package app.prompt

import api.ApiClient
import app.event.EventBus
import app.event.PromptEvent
import io.syvitra.secretarychat.prompt.PromptListActivity
import io.syvitra.secretarychat.prompt.PromptResponse
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A prompt row: makes it the user's prompt; on success posts its name and closes the list.
 */
class UpdatePromptCoroutine(
    private val response: PromptResponse,
    private val activity: PromptListActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = ApiClient.serverApi.updateChatUserPrompt(response.id)
        result.body()?.let {
            // The event carries response.act rather than the id sent to the server, and it is
            // posted before the list closes.
            EventBus.post(PromptEvent(response.act))
            activity.finish()
        }
    }
}
