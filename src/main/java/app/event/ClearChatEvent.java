package app.event;

/** Posted when every chat message has been deleted on the server. */
public final class ClearChatEvent {
}
