package app.chat.ui2

import app.event.UserProfile
import app.event.EventBus
import io.syvitra.secretarychat.MainActivity

suspend fun MainActivity.resumeChat() {
    // Each call subscribes another UserNameUpdateJob bound to this activity.
    EventBus.subscribe(UserProfile::class.java, UserNameUpdateJob(this, null))
}
