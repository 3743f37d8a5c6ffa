package app.chat

import android.widget.Toast
import api.ApiClient
import app.speech.toast

class SendMessageJob(
    private val message: String,
    private val chat: DataExportDialog,
) {
    suspend fun execute() {
        // Only a non-null body counts as sent; otherwise the dialog stays open.
        val resp = ApiClient.getServerApi().exportChatMessages(ExportRequest(message))
        if (resp.b != null) {
            chat.requireActivity().toast("Sent to $message", Toast.LENGTH_SHORT)
            chat.dismiss()
        }
    }
}
