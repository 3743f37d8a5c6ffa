/*
 * Saves an edited chat message by sending the edit box's text to the server through the shared API
 * client; send() suspends, so it must run in a coroutine.
 */
package app.chat.image

import com.google.firebase.analytics.FirebaseAnalytics
import android.os.Bundle
import api.ApiClient
import app.ui.EditScrollBinding
import app.event.EventBus
import app.chat.event.MessageUpdatedEvent
import io.syvitra.secretarychat.chat.ChatMessageRequest
import io.syvitra.secretarychat.chat.balloon.EditContentActivity

class EditMessageSender(private val activity: EditContentActivity) {

    suspend fun send() {
        val updatedMessage = ApiClient.getServerApi().updateChatMessage(
            activity.message.id!!,
            ChatMessageRequest((activity.binding!! as EditScrollBinding).editTextMessage.text.toString()),
        ).body()
        // A response without a body leaves the message unchanged and the screen open.
        if (updatedMessage != null) {
            activity.message.content = updatedMessage.content
            EventBus.post(MessageUpdatedEvent(activity.message))
            FirebaseAnalytics.getInstance(activity).logEvent("chat_edit", Bundle())
            activity.finish()
        }
    }
}
