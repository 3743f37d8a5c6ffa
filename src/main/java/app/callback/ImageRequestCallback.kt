/*
 * Adds the prepared ChatMessage to MainActivity's chat and clears the message box; binding must
 * already be set when it is invoked.
 */
package app.callback

import chat.ui.ChatMessage
import io.syvitra.secretarychat.MainActivity

/**
 * Run just before an image is requested for a typed message (kind 1, the only one): the message
 * goes into the chat and the input is emptied.
 */
class ImageRequestCallback(private val activity: MainActivity, kind: Int, private val message: ChatMessage) : () -> Unit {
    override fun invoke() {
        activity.addMessage(message)
        activity.binding!!.layoutChat.editTextMessage.setText("")
    }
}
