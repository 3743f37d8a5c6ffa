package app.chat

import android.os.Bundle
import api.ApiClient
import app.event.ClearChatEvent
import app.event.EventBus
import m7.a_2

class ClearChatJob {
    suspend fun execute() {
        val resp = ApiClient.getServerApi().deleteAllChatMessages()
        // Listeners are told and the event logged only when the delete returns a body.
        if (resp.b != null) {
            EventBus.post(ClearChatEvent())
            a_2.a().a(Bundle(), "clear_chat")
        }
    }
}
