package app.chat.ui2;

/**
 * One adapter for several callback interfaces; c forwards obj to callback whatever kind is.
 */
public final class CallbackAdapter implements e7.c_2, a6.f_2, a6.e_2 {
    public final int kind;
    public final mb.l_2 callback;

    public CallbackAdapter(int i, mb.l_2 bindingInflater) {
        this.kind = i;
        this.callback = bindingInflater;
    }

    @Override
    public final void b(l2.h_2 handler) {
        mb.l_2 bindingInflater = this.callback;
        // Only this path checks callback for null.
        if (bindingInflater != null) {
            bindingInflater.i(handler);
        }
    }

    @Override
    public final void c(Object obj) {
        mb.l_2 bindingInflater = this.callback;
        switch (kind) {
            case 2:
                bindingInflater.i(obj);
                return;
            default:
                bindingInflater.i(obj);
                return;
        }
    }

    @Override
    public final void p(Exception exc) {
        // Fall back to English when identification fails.
        this.callback.i("en");
    }
}
