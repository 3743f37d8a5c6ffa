package app.chat.ui2;

/**
 * Holds one action, with no behaviour of its own.
 */
public final class CallbackHolder {
    public final mb.a_2 action;

    public CallbackHolder(mb.a_2 action) {
        this.action = action;
    }
}
