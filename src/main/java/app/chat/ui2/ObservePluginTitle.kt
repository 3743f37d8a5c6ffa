/*
 * Suspends until cancelled, updating the header's plugin title through PluginTitleUpdateJob for
 * every PluginEvent.
 */
package app.chat.ui2

import app.event.PluginEvent
import app.event.EventBus
import io.syvitra.secretarychat.MainActivity

suspend fun MainActivity.observePluginTitle() {
    // Each call subscribes another PluginTitleUpdateJob bound to this activity.
    EventBus.subscribe(PluginEvent::class.java, PluginTitleUpdateJob(this, null))
}
