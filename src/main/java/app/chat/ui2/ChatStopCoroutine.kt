package app.chat.ui2

import event.ChatStopEvent
import event.EventBus
import io.syvitra.secretarychat.MainActivity

suspend fun MainActivity.stopChat() {
    EventBus.subscribe(ChatStopEvent::class.java, ChatStopHandler(this, null))
}
