/*
 * Suspends until the calling coroutine is cancelled; each image size event's payload is ignored
 * and refreshUser gets null.
 */
package app.chat.ui2

import app.event.EventBus
import app.event.ImageSizeEvent
import io.syvitra.secretarychat.MainActivity

internal suspend fun MainActivity.observeImageSize() {
    return EventBus.subscribe(ImageSizeEvent::class.java) {
        // A new image size refreshes the user.
        refreshUser(null)
    }
}
