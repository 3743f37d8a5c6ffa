/*
 * Refreshes the activity on every clear-chat event; suspends until the calling coroutine is
 * cancelled.
 */
package app.chat.ui2

import app.event.ClearChatEvent
import app.event.EventBus
import io.syvitra.secretarychat.MainActivity

suspend fun MainActivity.observeClearChat() {
    EventBus.subscribe(ClearChatEvent::class.java) { refresh() }
}
