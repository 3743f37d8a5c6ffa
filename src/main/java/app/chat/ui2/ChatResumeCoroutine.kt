package app.chat.ui2

import event.ChatResumeEvent
import event.EventBus
import io.syvitra.secretarychat.MainActivity

suspend fun MainActivity.resumeChat() {
    // Each call subscribes another UserProfileHandler bound to this activity.
    EventBus.subscribe(ChatResumeEvent::class.java, UserProfileHandler(this, null))
}
