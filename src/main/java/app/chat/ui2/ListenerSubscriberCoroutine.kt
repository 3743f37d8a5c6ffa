/*
 * Routes ListenerEvent bus events to the activity: start-reading and stop-reading events go to
 * their own handlers, and any other subtype is ignored.
 */
package app.chat.ui2

import app.event.EventBus
import app.event.ListenerEvent
import io.syvitra.secretarychat.MainActivity

internal suspend fun MainActivity.listenerSubscriberCoroutine() = EventBus.subscribe(ListenerEvent::class.java) { event ->
    when (event) {
        is StartReadingEvent -> handleStartReadingListener(event)
        is StopReadingEvent -> handleStopReadingListener(event)
    }
}
