/*
 * Listens for ImageModelEvent on the bus and, on CloseEvent, runs the activity's callback if one
 * is set.
 */
package app.chat.ui2

import app.event.EventBus
import app.event.ImageModelEvent
import io.syvitra.secretarychat.MainActivity

internal suspend fun MainActivity.sessionSubscriberCoroutine() = EventBus.subscribe(ImageModelEvent::class.java) { event ->
    when (event) {
        is CloseEvent -> { callback?.run() }
    }
}
