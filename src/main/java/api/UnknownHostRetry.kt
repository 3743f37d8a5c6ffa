package api

import java.net.UnknownHostException
import kotlinx.coroutines.coroutineScope

class UnknownHostRetry(private val cause: UnknownHostException) {
    suspend fun run() {
        // Runs the handler in a child scope and waits for completion.
        coroutineScope { UnknownHostHandler(cause).run() }
    }
}
