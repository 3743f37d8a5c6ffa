/*
 * An extension on PluginActivity that clears the user's plugins on the server, posts a PluginEvent
 * with a null title and closes the screen.
 */
package app.plugin

import api.ApiClient
import app.event.EventBus
import app.event.PluginEvent
import io.syvitra.secretarychat.plugin.PluginActivity

suspend fun PluginActivity.clearPluginAndFinish() {
    val response = ApiClient.serverApi.deletePlugins()
    // Activity stays open when the response has no body, e.g. on failure.
    response.body()?.also {
        EventBus.post(PluginEvent(null))
        finish()
    }
}
