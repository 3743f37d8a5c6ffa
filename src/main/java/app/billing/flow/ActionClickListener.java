/*
 * Click listener that runs a stored purchase action: the constructor keeps a TokenPurchaseLauncher
 * as a Runnable, and each click checks that it is non-null and then runs it once.
 */
package app.billing.flow;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import app.action.TokenPurchaseLauncher;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects a branch in onClick; in the shown code every branch runs the same action.
     */
    public final int mode;
    public final Runnable clickAction;

    /**
     * The TokenPurchaseLauncher is kept as the Action run on each click.
     */
    public ActionClickListener(TokenPurchaseLauncher purchaseLauncher, int mode) {
        this.mode = mode;
        this.clickAction = purchaseLauncher;
    }

    @Override
    public final void onClick(View view) {
        int selector = this.mode;
        Runnable action = this.clickAction;
        switch (selector) {
            case 0:
                Intrinsics.checkNotNullParameter(action, "$click");
                action.run();
                break;
            default:
                Intrinsics.checkNotNullParameter(action, "$click");
                action.run();
                break;
        }
    }
}
