/*
 * A block that Java code launches with the activity and a null completion; invoke ignores the
 * scope and makes one server call, deleteChatUserPrompt.
 */
package app.prompt

import api.ApiClient
import app.event.EventBus
import app.event.PromptEvent
import io.syvitra.secretarychat.prompt.PromptListActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The "none" row: clears the user's prompt; on success posts a PromptEvent without a name and
 * closes the list. Like a compiled suspend lambda it takes the completion last (null when launched).
 */
class ClearPromptCoroutine(
    private val activity: PromptListActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = ApiClient.serverApi.deleteChatUserPrompt()
        // The screen stays open when the call has no body.
        result.body()?.let {
            // The event is posted before finish, so it still goes out even though the activity
            // closes right after.
            EventBus.post(PromptEvent(null))
            activity.finish()
        }
    }
}
