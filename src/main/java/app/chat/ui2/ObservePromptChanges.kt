/*
 * Suspends until cancelled, updating the header's prompt name through PromptNameUpdateJob for
 * every PromptEvent.
 */
package app.chat.ui2

import app.event.PromptEvent
import app.event.EventBus
import io.syvitra.secretarychat.MainActivity

suspend fun MainActivity.observePromptChanges() {
    // Each call subscribes another PromptNameUpdateJob bound to this activity.
    EventBus.subscribe(PromptEvent::class.java, PromptNameUpdateJob(this, null))
}
