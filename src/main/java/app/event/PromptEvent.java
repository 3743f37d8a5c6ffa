/*
 * Event whose name PromptNameUpdateJob shows in the main header.
 */
package app.event;

/** Posted when the prompt has been set; name is null when none is set. */
public final class PromptEvent {

    public final String name;

    public PromptEvent(String name) {
        this.name = name;
    }
}
