package app.chat.ui2

import app.event.PluginEvent
import app.event.EventBus
import io.syvitra.secretarychat.MainActivity

suspend fun MainActivity.pauseChat() {
    // Each call subscribes another PluginSettingJob bound to this activity.
    EventBus.subscribe(PluginEvent::class.java, PluginSettingJob(this, null))
}
