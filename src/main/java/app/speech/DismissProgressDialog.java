package app.speech;

import android.app.Dialog;

import app.binding.Function2;
import app.codec.ResultKt;
import app.continuation.Continuation;
import app.core.Unit;
import app.coroutine.SuspendLambda;
import app.lambda.DialogRef;
import app.scope.CoroutineScope;

/**
 * Coroutine body that dismisses whatever dialog dialogRef holds. It does nothing when none was
 * stored.
 */
public final class DismissProgressDialog extends SuspendLambda implements Function2 {
    public final DialogRef dialogRef;

    public DismissProgressDialog(DialogRef dialogRef, Continuation continuation) {
        super(2, continuation);
        this.dialogRef = dialogRef;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DismissProgressDialog(this.dialogRef, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DismissProgressDialog dismissProgressDialog = (DismissProgressDialog) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body's result is discarded; invoke always returns Unit.
        dismissProgressDialog.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Dialog dialog = (Dialog) this.dialogRef.value;
        if (dialog != null) {
            dialog.dismiss();
        }
        return Unit.INSTANCE;
    }
}
