package api

import kotlinx.coroutines.coroutineScope

class ConnectivityCheck {
    suspend fun run() {
        // coroutineScope waits for the handler and rethrows its failure here.
        coroutineScope { ServerErrorHandler().run() }
    }
}
