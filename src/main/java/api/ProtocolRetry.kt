package api

import java.net.ProtocolException
import kotlinx.coroutines.coroutineScope

class ProtocolRetry(private val cause: ProtocolException) {
    suspend fun run() {
        // Runs the handler in a child scope and waits for completion.
        coroutineScope { ProtocolExceptionHandler(cause).run() }
    }
}
