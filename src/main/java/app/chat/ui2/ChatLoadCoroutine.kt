package app.chat.ui2

import app.chat.event.MessageReadEvent
import app.event.EventBus
import io.syvitra.secretarychat.MainActivity

suspend fun MainActivity.loadChat() {
    // Each call subscribes another QuotaCheckSuspendLambda bound to this activity.
    EventBus.subscribe(MessageReadEvent::class.java, QuotaCheckSuspendLambda(this, null))
}
