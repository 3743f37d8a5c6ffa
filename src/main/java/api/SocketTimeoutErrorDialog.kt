/*
 * When a call times out, shows the exception's message after the label SocketTimeoutException in
 * an error dialog on the main thread, if an activity is currently resumed.
 */
package api

import app.codec.ApplicationHolder
import app.media.AppHelpers
import java.net.SocketTimeoutException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class SocketTimeoutErrorDialog(private val cause: SocketTimeoutException) {
    suspend fun run() {
        // Runs the handler in a child scope and waits for completion.
        coroutineScope { launch(Dispatchers.Main) { ApplicationHolder.resumedActivity?.let { AppHelpers.showErrorDialog(it, null, "SocketTimeoutException " + cause.message, null, null, null, 61) } } }
    }
}
