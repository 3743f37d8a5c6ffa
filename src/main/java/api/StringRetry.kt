package api

import kotlinx.coroutines.coroutineScope

class StringRetry(private val text: String) {
    suspend fun run() {
        // Passes the raw text unchanged to the handler and awaits it.
        coroutineScope { BannedUserHandler(text).run() }
    }
}
