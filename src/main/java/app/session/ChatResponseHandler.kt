/*
 * Applies a server reply to the main screen. On success it fetches the latest message, swaps the
 * loading placeholder for it, sometimes adds a native ad, then clears the pending request and
 * re-enables input. handleFlaggedMessage runs the same cleanup but marks the given message as an
 * error.
 */
package app.session

import com.google.firebase.analytics.FirebaseAnalytics
import android.os.Bundle
import api.ApiClient
import app.codec.SampleCountPrefs
import app.ui.ActivityMainBinding
import chat.ui.ChatMessage
import io.syvitra.secretarychat.MainActivity
import io.syvitra.secretarychat.chat.Message
import io.syvitra.secretarychat.widget.InfiniteRecyclerView
import app.mapper.ChatMessageMapper
import java.util.Date

internal class ChatResponseHandler {
    suspend fun handleChatResponse(
        activity: MainActivity,
        error: Throwable?
    ) {
        // An error returns before any cleanup, so isRequesting and the pending request keep their
        // current values.
        if (error != null) {
            return
        }
        val body = ApiClient.getServerApi().getLastChatMessage().body()
        // A null body also skips cleanup, so the loading message stays on screen.
        if (body != null) {
            activity.removeLoadingMessage()
            activity.addMessage(ChatMessageMapper.toChatMessage(body))
            val sendCount = SampleCountPrefs.pref.getInt("send.count", 1)
            // Only counts 1, 4, 7 and so on try an ad, since 1 % 3 == 1; a count of 2 skips it.
            if (sendCount % 3 == 1) {
                val ad = activity.nativeAdLoader.pollAd()
                if (ad != null) {
                    val adChatMessage = ChatMessage(
                        messageType = Message.MessageType.NATIVE_AD,
                        format = Message.Format.AD,
                        timestamp = Date(),
                        nativeAd = ad
                    )
                    activity.addMessage(adChatMessage)
                    val listView = (activity.binding!! as ActivityMainBinding).layoutChat.recyclerViewChat
                    listView.scrollToPosition(0)
                }
            }
            // Cleanup runs after the reply and any ad have been added.
            activity.setPendingRequest(null)
            FirebaseAnalytics.getInstance(activity).logEvent("chat", Bundle())
            activity.isRequesting = false
            activity.updateInputState()
        }
    }

    suspend fun handleFlaggedMessage(
        activity: MainActivity,
        message: ChatMessage
    ) {
        activity.removeLoadingMessage()
        activity.setPendingRequest(null)
        message.isError = true
        activity.adapter.updateMessage(message)
        activity.isRequesting = false
        activity.updateInputState()
    }
}
