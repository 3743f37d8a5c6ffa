package app.speech;

import android.app.Dialog;

import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that dismisses whatever dialog dialogRef holds. It does nothing when none was
 * stored.
 */
public final class DismissProgressDialog extends SuspendLambda implements Function2 {
    public final ObjectRef dialogRef;

    public DismissProgressDialog(ObjectRef dialogRef, Continuation continuation) {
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
        Dialog dialog = (Dialog) this.dialogRef.element;
        if (dialog != null) {
            dialog.dismiss();
        }
        return Unit.INSTANCE;
    }
}
