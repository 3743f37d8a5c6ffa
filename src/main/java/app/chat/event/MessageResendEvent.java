/*
 * An immutable carrier for the failed message; subscribers read the public final field directly.
 */
package app.chat.event;

import chat.ui.ChatMessage;

/** Posted to send a message again after its sending failed. */
public final class MessageResendEvent {

    public final ChatMessage message;

    public MessageResendEvent(ChatMessage message) {
        this.message = message;
    }
}
