package app.chat.ui2

import app.event.TitleEvent
import app.event.EventBus
import io.syvitra.secretarychat.MainActivity

suspend fun MainActivity.observePluginTitle() {
    // Each call subscribes another PluginTitleUpdateJob bound to this activity.
    EventBus.subscribe(TitleEvent::class.java, PluginTitleUpdateJob(this, null))
}
