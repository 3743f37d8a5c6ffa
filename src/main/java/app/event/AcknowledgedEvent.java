package app.event;

/** Posted when a premium subscription has been acknowledged. */
public final class AcknowledgedEvent extends ScrollEvent {
}
