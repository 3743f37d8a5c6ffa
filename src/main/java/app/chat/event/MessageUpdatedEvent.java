/*
 * Holds only the changed message, fixed at construction, for subscribers to find and redraw its
 * row.
 */
package app.chat.event;

import chat.ui.ChatMessage;

/** Posted when a message has changed and its row must be drawn again. */
public final class MessageUpdatedEvent {

    public final ChatMessage message;

    public MessageUpdatedEvent(ChatMessage message) {
        this.message = message;
    }
}
