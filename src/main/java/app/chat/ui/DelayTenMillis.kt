/*
 * Suspends the calling coroutine for ten milliseconds without blocking its thread.
 */
package app.chat.ui

import kotlinx.coroutines.delay

class DelayTenMillis {
    suspend fun execute() {
        delay(10)
    }
}
