package api

import java.net.SocketTimeoutException
import kotlinx.coroutines.coroutineScope

class SocketTimeoutRetry(private val cause: SocketTimeoutException) {
    suspend fun run() {
        // Runs the handler in a child scope and waits for completion.
        coroutineScope { SocketTimeoutHandler(cause).run() }
    }
}
