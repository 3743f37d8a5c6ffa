package app.chat.ui2

import event.ChatClearEvent
import event.EventBus
import io.syvitra.secretarychat.MainActivity

suspend fun MainActivity.clearChat() {
    // Each call subscribes another AdapterUpdateSuspendLambda bound to this activity.
    EventBus.subscribe(ChatClearEvent::class.java, AdapterUpdateSuspendLambda(this, null))
}
