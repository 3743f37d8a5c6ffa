/*
 * Shows an upgrade-required dialog when run as a coroutine block. The dialog is built from three
 * string resources (need_upgrade, need_upgrade_descrption and upgrade) and has
 * ExitOrRateAction.OPEN_STORE as its action. It carries no data, so create() only binds the new
 * continuation, and invoke() runs that copy at once with Unit.
 */
package api;

import androidx.appcompat.app.AppCompatActivity;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import app.chat.ui2.ExitOrRateAction;
import app.codec.ApplicationHolder;
import app.media.AppHelpers;

import io.syvitra.secretarychat.R;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class UpgradeRequiredHandler extends SuspendLambda implements Function2 {
    public UpgradeRequiredHandler(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new UpgradeRequiredHandler(completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        UpgradeRequiredHandler upgradeRequiredHandler = (UpgradeRequiredHandler) create((CoroutineScope) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        upgradeRequiredHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Taken with no null check and handed to the dialog as it is.
        AppCompatActivity callback = ApplicationHolder.resumedActivity;
        // application is read and checked again before each of the three getString calls. Any of
        // these checks throws UninitializedPropertyAccessException when it is unset, and then no
        // dialog is shown.
        Context context = ApplicationHolder.application;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("application");
            // Not reachable, because the call above always throws.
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
        // Unlike the plain error handlers, this fills the second and fourth argument slots with
        // strings and passes OPEN_STORE as the action.
        AppHelpers.showErrorDialog(callback, string, string2, context3.getString(R.string.upgrade), null, ExitOrRateAction.OPEN_STORE, 24);
        return Unit.INSTANCE;
    }
}
