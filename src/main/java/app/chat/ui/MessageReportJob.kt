/*
 * Suspend function the message action sheet runs in a coroutine to report its message.
 */
package app.chat.ui

import api.ApiClient
import app.speech.toast
import kotlinx.coroutines.CoroutineScope

/**
 * Reports the sheet's message to the server; once the report is taken a toast says so and the
 * sheet closes.
 */
class MessageReportJob(private val dialog: MessageActionDialog) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // id!! throws for a message without id; a failed response leaves the sheet open with no
        // toast.
        if (ApiClient.serverApi.reportChatMessage(dialog.message.id!!).isSuccessful) {
            dialog.requireActivity().toast("Reported", 0)
            dialog.dismiss()
        }
    }
}
