package app.plugin

import api.ApiClient
import app.event.EventBus
import app.event.TitleEvent
import io.syvitra.secretarychat.plugin.PluginActivity
import io.syvitra.secretarychat.plugin.PluginRequest
import io.syvitra.secretarychat.plugin.PluginResponse

suspend fun PluginActivity.sendResponseAndFinish(response: PluginResponse) {
    val result = ApiClient.serverApi.updatePlugin(PluginRequest(response.value))
    // Title is posted and the activity closed only when the update returns a body.
    result.body()?.also {
        EventBus.post(TitleEvent(response.title))
        finish()
    }
}
