/*
 * Shows a general SSLException's message under its class name in an error dialog on the main
 * thread, provided an activity is resumed; run waits for that step.
 */
package api

import app.codec.ApplicationHolder
import app.media.AppHelpers
import javax.net.ssl.SSLException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class SslErrorDialog(private val cause: SSLException) {
    suspend fun run() {
        // coroutineScope waits for the handler and rethrows its failure here.
        coroutineScope { launch(Dispatchers.Main) { ApplicationHolder.resumedActivity?.let { AppHelpers.showErrorDialog(it, null, "SSLException " + cause.message, null, null, null, 61) } } }
    }
}
