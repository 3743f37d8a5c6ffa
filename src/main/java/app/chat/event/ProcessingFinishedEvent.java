package app.chat.event;

/** Posted when an image that was being made has come back finished. */
public final class ProcessingFinishedEvent {
}
