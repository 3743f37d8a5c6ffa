package api

import kotlinx.coroutines.coroutineScope

class InvalidFileCheck {
    suspend fun run() {
        // coroutineScope waits for the handler and rethrows its failure here.
        coroutineScope { InvalidFileHandler().run() }
    }
}
