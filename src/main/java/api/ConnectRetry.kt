package api

import java.net.ConnectException
import kotlinx.coroutines.coroutineScope

class ConnectRetry(private val cause: ConnectException) {
    suspend fun run() {
        // A child scope makes this suspend until the handler has finished.
        coroutineScope { ConnectExceptionHandler(cause).run() }
    }
}
