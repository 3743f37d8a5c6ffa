package app.chat.ui2

import event.ChatPauseEvent
import event.EventBus
import io.syvitra.secretarychat.MainActivity

suspend fun MainActivity.pauseChat() {
    // Each call subscribes another TitleHandler bound to this activity.
    EventBus.subscribe(ChatPauseEvent::class.java, TitleHandler(this, null))
}
