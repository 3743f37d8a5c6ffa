package app.chat.ui2

import event.ChatStopEvent
import app.event.EventBus
import io.syvitra.secretarychat.MainActivity

suspend fun MainActivity.stopChat() {
    EventBus.subscribe(ChatStopEvent::class.java, ChatStopHandler(this, null))
}
