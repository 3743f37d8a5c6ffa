package api

import kotlinx.coroutines.coroutineScope

class PremiumRequiredCheck {
    suspend fun run() {
        // coroutineScope waits for the handler and rethrows its failure here.
        coroutineScope { PremiumRequiredHandler().run() }
    }
}
