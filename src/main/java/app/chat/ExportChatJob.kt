/*
 * Asks the server to export the chat messages to an email address, started from DataExportDialog.
 * When the server accepts, it confirms with a toast and closes the dialog.
 */
package app.chat

import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import api.ApiClient
import app.speech.toast
import kotlinx.coroutines.launch

class ExportChatJob(
    private val email: String,
    private val dialog: DataExportDialog,
) {
    suspend fun execute() {
        // Only a non-null body counts as sent; otherwise the dialog stays open.
        val resp = ApiClient.getServerApi().exportChatMessages(ExportRequest(email))
        // Error answers, including the 503 ApiInterceptor makes for a lost connection, always have
        // a null body here.
        if (resp.body() != null) {
            dialog.requireActivity().toast("Sent to $email", Toast.LENGTH_SHORT)
            dialog.dismiss()
        }
    }
}

// Runs the export on the dialog's lifecycle scope; the confirm button's listener calls it.
fun DataExportDialog.sendExport(email: String) =
    lifecycleScope.launch { ExportChatJob(email, this@sendExport).execute() }
