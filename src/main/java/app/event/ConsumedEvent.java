package app.event;

/** Posted when a token pack has been consumed. */
public final class ConsumedEvent extends ScrollEvent {
}
