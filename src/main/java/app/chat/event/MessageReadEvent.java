package app.chat.event;

import chat.ui.ChatMessage;

/** Posted to send a message again after its sending failed. */
public final class MessageReadEvent {

    public final ChatMessage message;

    public MessageReadEvent(ChatMessage message) {
        this.message = message;
    }
}
