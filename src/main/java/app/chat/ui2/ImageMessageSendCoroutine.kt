/*
 * Sends an image-generation request for a chat message and replaces a placeholder bubble with the
 * result. The placeholder is added on the main thread before the network call. If the server
 * returns a body, it is mapped into a new message. If the body is null, the original message is
 * marked as an error instead. In both cases the placeholder is removed, isRequesting is cleared
 * and the input state is refreshed.
 */
package app.chat.ui2

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import api.ApiClient
import chat.ui.ChatMessage
import app.codec.SampleCountPrefs
import app.mapper.ChatMessageMapper
import app.ui.ActivityMainBinding
import app.image.ImageSettingsFragment
import io.syvitra.secretarychat.MainActivity
import io.syvitra.secretarychat.chat.ChatImageRequest
import io.syvitra.secretarychat.chat.Content
import io.syvitra.secretarychat.chat.Message.Format
import io.syvitra.secretarychat.chat.Message.MessageType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Date

internal suspend fun MainActivity.sendImageMessage(callback : (() -> Unit)?, fragment: ImageSettingsFragment, image : ChatMessage) {
    callback?.invoke()
    FirebaseAnalytics.getInstance(this).logEvent("chat_image", Bundle())
    val binding = this.binding!! as ActivityMainBinding
    binding.layoutChat.recyclerViewChat.scrollToPosition(0)
    // With no chatUser or no imageSize, the placeholder's content is null, so it carries no width
    // or height.
    val imageSize = chatUser?.imageSize
    // Placeholder shown while the image is generated
    val placeholder = ChatMessage(
        content = imageSize?.let { Content(width = it.width, height = it.height) },
        messageType = MessageType.OTHER_IMAGE, format = Format.IMAGE, timestamp = Date())
    withContext(Dispatchers.Main) {
        addMessage(placeholder)
    }
    // The safe checker defaults to on and the sample count defaults to 1 when those preferences
    // were never written.
    val response = ApiClient.getServerApi().postChatImage(ChatImageRequest(image.content!!.text.message,
        SampleCountPrefs.pref.getBoolean("image.safe.checker", true),
        SampleCountPrefs.pref.getInt("samples.image.count", 1)
    )).body()
    when {
        response != null -> {
            adapter.removeMessage(placeholder)
            addMessage(ChatMessageMapper.toChatMessage(response))
            isRequesting = false
            updateInputState()
            // Only the success branch refreshes the user, and it passes no callback.
            refreshUser(null)
        }
        else -> {
            adapter.removeMessage(placeholder)
            image.isError = true
            adapter.updateMessage(image)
            isRequesting = false
            updateInputState()
        }
    }
}
