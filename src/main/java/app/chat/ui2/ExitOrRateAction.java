/*
 * No-argument action whose effect depends on kind. Kind 2 closes the resumed activity's task
 * stack, kind 3 opens this package's store page from that activity, and kinds 0, 1 and 4 do
 * nothing. The five shared instances cover every kind, and invoke sends each of them through run
 * and returns Unit.
 */
package app.chat.ui2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.codec.ApplicationHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ExitOrRateAction extends Lambda implements Function0 {
    public static final ExitOrRateAction IDLE = new ExitOrRateAction(0);
    public static final ExitOrRateAction CANCEL = new ExitOrRateAction(1);
    public static final ExitOrRateAction EXIT_APP = new ExitOrRateAction(2);
    public static final ExitOrRateAction OPEN_STORE = new ExitOrRateAction(3);
    public static final ExitOrRateAction DEFAULT_ACTION = new ExitOrRateAction(4);
    public final int kind;

    public ExitOrRateAction(int kind) {
        super(0);
        this.kind = kind;
    }

    public final void run() {
        switch (kind) {
            case 2:
                {
                    // With no current activity in ApplicationHolder.resumedActivity, nothing happens.
                    Activity activity = ApplicationHolder.resumedActivity;
                    if (activity != null) {
                        activity.finishAffinity();
                    }
                    return;
                }
            case 3:
                {
                    // The intent is started from the activity itself, so no new-task flag is
                    // needed; with no resumed activity nothing opens.
                    Context context = ApplicationHolder.resumedActivity;
                    if (context != null) {
                        Intent intent = new Intent("android.intent.action.VIEW");
                        Context context2 = ApplicationHolder.resumedActivity;
                        intent.setData(Uri.parse("market://details?id=" + (context2 != null ? context2.getPackageName() : null)));
                        context.startActivity(intent);
                    }
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Every case calls the same run, which does its own switch on kind.
        switch (kind) {
            case 0:
                run();
                return unit;
            case 1:
                run();
                return unit;
            case 2:
                run();
                return unit;
            case 3:
                run();
                return unit;
            default:
                run();
                return unit;
        }
    }
}
