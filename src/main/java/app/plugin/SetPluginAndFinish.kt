/*
 * An extension on PluginActivity that sends the chosen plugin's value to the server and, on a
 * reply with a body, posts its title in a PluginEvent and closes.
 */
package app.plugin

import api.ApiClient
import app.event.EventBus
import app.event.PluginEvent
import io.syvitra.secretarychat.plugin.PluginActivity
import io.syvitra.secretarychat.plugin.PluginRequest
import io.syvitra.secretarychat.plugin.PluginResponse

suspend fun PluginActivity.setPluginAndFinish(plugin: PluginResponse) {
    val result = ApiClient.serverApi.updatePlugin(PluginRequest(plugin.value))
    // Title is posted and the activity closed only when the update returns a body.
    result.body()?.also {
        EventBus.post(PluginEvent(plugin.title))
        finish()
    }
}
