package api

import app.codec.ApplicationHolder
import app.media.AppHelpers
import java.net.SocketTimeoutException

/**
 * Shows a SocketTimeoutException in an error dialog, like the other connection error handlers;
 * nothing is shown when no activity is current.
 */
class SocketTimeoutHandler(private val exception: SocketTimeoutException) {
    fun run() {
        val callback = ApplicationHolder.callback ?: return
        AppHelpers.showErrorDialog(callback, null, "SocketTimeoutException " + exception.message, null, null, null, 61)
    }
}
