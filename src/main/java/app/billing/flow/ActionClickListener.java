package app.billing.flow;

import android.view.View;

import app.binding.Action;
import hb.d_2;
import watchers.WatcherBinder;

/**
 * Every mode runs the same action; mode only selects a branch.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int mode;
    public final Action clickAction;

    /**
     * The WatcherBinder is kept as the Action run on each click.
     */
    public ActionClickListener(WatcherBinder watcherBinder, int i) {
        this.mode = i;
        this.clickAction = watcherBinder;
    }

    @Override
    public final void onClick(View view) {
        int selector = this.mode;
        Action action = this.clickAction;
        switch (selector) {
            case 0:
                d_2.g(action, "$click");
                action.run();
                break;
            default:
                d_2.g(action, "$click");
                action.run();
                break;
        }
    }
}
