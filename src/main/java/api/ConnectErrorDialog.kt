/*
 * Shows a ConnectException's message, prefixed with its class name, in an error dialog on the main
 * thread; with no resumed activity nothing appears and run still returns normally.
 */
package api

import app.codec.ApplicationHolder
import app.media.AppHelpers
import java.net.ConnectException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class ConnectErrorDialog(private val cause: ConnectException) {
    suspend fun run() {
        // A child scope makes this suspend until the handler has finished.
        coroutineScope { launch(Dispatchers.Main) { ApplicationHolder.resumedActivity?.let { AppHelpers.showErrorDialog(it, null, "ConnectException " + cause.message, null, null, null, 61) } } }
    }
}
