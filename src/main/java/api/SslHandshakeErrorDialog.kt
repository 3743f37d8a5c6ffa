/*
 * Shows the message of a failed TLS handshake, headed by SSLHandshakeException, in an error dialog
 * on the main thread; no dialog is attempted while no activity is resumed.
 */
package api

import app.codec.ApplicationHolder
import app.media.AppHelpers
import javax.net.ssl.SSLHandshakeException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class SslHandshakeErrorDialog(private val cause: SSLHandshakeException) {
    suspend fun run() {
        // A child scope makes this suspend until the handler has finished.
        coroutineScope { launch(Dispatchers.Main) { ApplicationHolder.resumedActivity?.let { AppHelpers.showErrorDialog(it, null, "SSLHandshakeException " + cause.message, null, null, null, 61) } } }
    }
}
