package app.chat.ui2

import event.ChatStartEvent
import app.event.EventBus
import io.syvitra.secretarychat.MainActivity

suspend fun MainActivity.startChat() {
    // Each call subscribes another ChatStartHandler bound to this activity.
    EventBus.subscribe(ChatStartEvent::class.java, ChatStartHandler(this, null))
}
