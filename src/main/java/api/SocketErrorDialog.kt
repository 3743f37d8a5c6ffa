/*
 * Reports a SocketException by its message, labelled with the class name, in an error dialog shown
 * from the main thread; nothing shows unless an activity is resumed.
 */
package api

import app.codec.ApplicationHolder
import app.media.AppHelpers
import java.net.SocketException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class SocketErrorDialog(private val cause: SocketException) {
    suspend fun run() {
        // coroutineScope waits for the handler and rethrows its failure here.
        coroutineScope { launch(Dispatchers.Main) { ApplicationHolder.resumedActivity?.let { AppHelpers.showErrorDialog(it, null, "SocketException " + cause.message, null, null, null, 61) } } }
    }
}
