/*
 * Routes ConfigEvent bus events to the activity; only ConfigResetEvent is handled, and other
 * subtypes are dropped.
 */
package app.chat.ui2

import app.event.ConfigEvent
import app.event.EventBus
import io.syvitra.secretarychat.MainActivity

internal suspend fun MainActivity.configSubscriberCoroutine() = EventBus.subscribe(ConfigEvent::class.java) { event ->
    when (event) {
        is ConfigResetEvent -> handleConfigResetEvent(event)
    }
}
