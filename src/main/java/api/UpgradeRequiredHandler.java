package api;

import android.content.Context;

import app.chat.ui2.ExitOrRateAction;
import app.codec.ApplicationHolder;
import app.media.AppHelpers;

import io.syvitra.secretarychat.R;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shows a dialog titled need_upgrade, with an upgrade button whose action is OPEN_STORE.
 */
public final class UpgradeRequiredHandler extends ib.g_2 implements mb.p_2 {
    public UpgradeRequiredHandler(gb.d_2 continuation) {
        super(2, continuation);
    }

    @Override
    public final gb.d_2 a(Object value, gb.d_2 completion) {
        return new UpgradeRequiredHandler(completion);
    }

    @Override
    public final Object h(Object value, Object completion) {
        UpgradeRequiredHandler upgradeRequiredHandler = (UpgradeRequiredHandler) a((vb.a0_2) value, (gb.d_2) completion);
        Unit unit = Unit.INSTANCE;
        upgradeRequiredHandler.l(unit);
        return unit;
    }

    @Override
    public final Object l(Object result) {
        ResultKt.throwOnFailure(result);
        e.p_2 callback = ApplicationHolder.resumedActivity;
        // application is read once for each of the three strings. Every read must find it set, or
        // the handler throws before the dialog.
        Context context = ApplicationHolder.application;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("application");
            throw null;
        }
        String string = context.getString(R.string.need_upgrade);
        Context context2 = ApplicationHolder.application;
        if (context2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("application");
            throw null;
        }
        String string2 = context2.getString(R.string.need_upgrade_descrption);
        Context context3 = ApplicationHolder.application;
        if (context3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("application");
            throw null;
        }
        AppHelpers.showErrorDialog(callback, string, string2, context3.getString(R.string.upgrade), null, ExitOrRateAction.OPEN_STORE, 24);
        return Unit.INSTANCE;
    }
}
