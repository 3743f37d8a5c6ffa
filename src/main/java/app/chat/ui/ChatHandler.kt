package app.chat.ui

import api.ApiClient
import kotlinx.coroutines.CoroutineScope

/**
 * Reports the sheet's message to the server; the sheet closes once the report is taken.
 */
class ChatHandler(private val dialog: MessageActionDialog) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (ApiClient.serverApi.reportChatMessage(dialog.message.id!!).isSuccessful) {
            dialog.dismiss()
        }
    }
}
