/*
 * Suspends until the calling coroutine is cancelled, passing every MessageUpdatedEvent to
 * AdapterUpdateSuspendLambda for this activity.
 */
package app.chat.ui2

import app.chat.event.MessageUpdatedEvent
import app.event.EventBus
import io.syvitra.secretarychat.MainActivity

suspend fun MainActivity.observeMessageUpdates() {
    // Each call subscribes another AdapterUpdateSuspendLambda bound to this activity.
    EventBus.subscribe(MessageUpdatedEvent::class.java, AdapterUpdateSuspendLambda(this, null))
}
