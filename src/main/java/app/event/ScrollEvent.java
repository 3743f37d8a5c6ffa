package app.event;

/** A purchase has gone through: the shop scrolls back to the top and reloads the user's tokens. */
public abstract class ScrollEvent {
}
