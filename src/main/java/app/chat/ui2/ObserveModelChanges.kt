/*
 * Suspends until cancelled, updating the header's model name through ModelNameUpdateJob for every
 * ModelEvent.
 */
package app.chat.ui2

import app.event.ModelEvent
import app.event.EventBus
import io.syvitra.secretarychat.MainActivity

suspend fun MainActivity.observeModelChanges() {
    // Each call subscribes another ModelNameUpdateJob bound to this activity.
    EventBus.subscribe(ModelEvent::class.java, ModelNameUpdateJob(this, null))
}
