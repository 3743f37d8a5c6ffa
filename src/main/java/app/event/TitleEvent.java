package app.event;

/** Posted when the plugin has been set; title is null when none is set. */
public final class TitleEvent {

    public final String title;

    public TitleEvent(String title) {
        this.title = title;
    }
}
