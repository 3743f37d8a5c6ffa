/*
 * Suspend function the message action sheet runs in a coroutine to delete its message.
 */
package app.chat.ui

import api.ApiClient
import io.syvitra.secretarychat.MainActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Deletes the sheet's message on the server; once deleted it leaves the chat list (when the
 * sheet was opened over it) and the sheet closes.
 */
class MessageDeleteJob(private val dialog: MessageActionDialog) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val message = dialog.message
        // id!! throws before any request when the message has no id; a failed response changes
        // nothing and keeps the sheet open.
        if (ApiClient.serverApi.deleteChatMessage(message.id!!).isSuccessful) {
            (dialog.activity as? MainActivity)?.adapter?.removeMessage(message)
            dialog.dismiss()
        }
    }
}
