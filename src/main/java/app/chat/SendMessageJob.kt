package app.chat

import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import api.ApiClient
import app.speech.toast
import kotlinx.coroutines.launch

class SendMessageJob(
    private val message: String,
    private val chat: DataExportDialog,
) {
    suspend fun execute() {
        // Only a non-null body counts as sent; otherwise the dialog stays open.
        val resp = ApiClient.getServerApi().exportChatMessages(ExportRequest(message))
        if (resp.body() != null) {
            chat.requireActivity().toast("Sent to $message", Toast.LENGTH_SHORT)
            chat.dismiss()
        }
    }
}

// Runs the export on the dialog's lifecycle scope; the confirm button's listener calls it.
fun DataExportDialog.sendExport(email: String) =
    lifecycleScope.launch { SendMessageJob(email, this@sendExport).execute() }
