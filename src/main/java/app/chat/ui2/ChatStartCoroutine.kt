package app.chat.ui2

import app.event.PromptEvent
import app.event.EventBus
import io.syvitra.secretarychat.MainActivity

suspend fun MainActivity.startChat() {
    // Each call subscribes another SelectPromptJob bound to this activity.
    EventBus.subscribe(PromptEvent::class.java, SelectPromptJob(this, null))
}
