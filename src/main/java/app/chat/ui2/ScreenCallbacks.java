package app.chat.ui2;

/**
 * Holds a data store, the host activity and three callbacks, with no behaviour of its own.
 */
public final class ScreenCallbacks {
    public final e.p_2 activity;
    public final p5.p0_2 dataStore;
    public final mb.a_2 onCancel;
    public final mb.a_2 onConfirm;
    public final mb.l_2 onIdentify;

    public ScreenCallbacks(p5.p0_2 dataStore, e.p_2 activity, mb.a_2 action, mb.a_2 action2, mb.l_2 bindingInflater) {
        this.dataStore = dataStore;
        this.activity = activity;
        this.onConfirm = action;
        this.onCancel = action2;
        this.onIdentify = bindingInflater;
    }
}
