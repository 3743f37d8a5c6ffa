package app.chat.ui2

import app.event.ModelEvent
import app.event.EventBus
import io.syvitra.secretarychat.MainActivity

suspend fun MainActivity.resumeChat() {
    // Each call subscribes another UserNameUpdateJob bound to this activity.
    EventBus.subscribe(ModelEvent::class.java, UserNameUpdateJob(this, null))
}
