package app.chat.ui2

import app.event.TitleEvent
import app.event.EventBus
import io.syvitra.secretarychat.MainActivity

suspend fun MainActivity.pauseChat() {
    // Each call subscribes another PluginSettingJob bound to this activity.
    EventBus.subscribe(TitleEvent::class.java, PluginSettingJob(this, null))
}
