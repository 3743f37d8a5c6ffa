package app.chat.ui2

import event.ChatLoadEvent
import event.EventBus
import io.syvitra.secretarychat.MainActivity

suspend fun MainActivity.loadChat() {
    // Each call subscribes another QuotaCheckSuspendLambda bound to this activity.
    EventBus.subscribe(ChatLoadEvent::class.java, QuotaCheckSuspendLambda(this, null))
}
