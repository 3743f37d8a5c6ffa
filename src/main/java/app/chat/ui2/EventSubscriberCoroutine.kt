package app.chat.ui2

import app.event.EventBus
import app.event.ImageSizeEvent
import io.syvitra.secretarychat.MainActivity

internal suspend fun MainActivity.eventSubscriberCoroutine() {
    return EventBus.subscribe(ImageSizeEvent::class.java) {
        // CloseEvent runs the callback; any other image size event refreshes the user.
        if (it is CloseEvent) callback?.run() else refreshUser(null)
    }
}
