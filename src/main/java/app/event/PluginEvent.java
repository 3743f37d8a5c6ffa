/*
 * Event whose title PluginTitleUpdateJob shows in the main header.
 */
package app.event;

/** Posted when the plugin has been set; title is null when none is set. */
public final class PluginEvent {

    public final String title;

    public PluginEvent(String title) {
        this.title = title;
    }
}
