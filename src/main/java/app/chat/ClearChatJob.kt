/*
 * Asks the server to delete all chat messages, then posts a ClearChatEvent and logs a clear_chat
 * analytics event.
 */
package app.chat

import android.os.Bundle
import api.ApiClient
import app.event.ClearChatEvent
import app.event.EventBus
import app.codec.ApplicationHolder
import com.google.firebase.analytics.FirebaseAnalytics

class ClearChatJob {
    suspend fun execute() {
        val resp = ApiClient.getServerApi().deleteAllChatMessages()
        // A null body ends the job with neither the event nor the analytics log.
        if (resp.body() != null) {
            EventBus.post(ClearChatEvent())
            FirebaseAnalytics.getInstance(ApplicationHolder.application).logEvent("clear_chat", Bundle())
        }
    }
}
