/*
 * Shows why a host name could not be resolved, the exception's message after UnknownHostException,
 * in a main-thread error dialog when an activity is resumed.
 */
package api

import app.codec.ApplicationHolder
import app.media.AppHelpers
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class UnknownHostErrorDialog(private val cause: UnknownHostException) {
    suspend fun run() {
        // Runs the handler in a child scope and waits for completion.
        coroutineScope { launch(Dispatchers.Main) { ApplicationHolder.resumedActivity?.let { AppHelpers.showErrorDialog(it, null, "UnknownHostException " + cause.message, null, null, null, 61) } } }
    }
}
