package api

import java.net.SocketException
import kotlinx.coroutines.coroutineScope

class SocketRetry(private val cause: SocketException) {
    suspend fun run() {
        // coroutineScope waits for the handler and rethrows its failure here.
        coroutineScope { SocketExceptionHandler(cause).run() }
    }
}
