/*
 * Coroutine body that dismisses the Dialog held in a shared ObjectRef; ShowProgressDialog fills
 * such a holder when it shows its dialog.
 */
package app.speech;

import android.app.Dialog;

import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlinx.coroutines.CoroutineScope;

public final class DismissProgressDialog extends SuspendLambda implements Function2 {
    public final ObjectRef dialogRef;

    public DismissProgressDialog(ObjectRef dialogRef, Continuation continuation) {
        super(2, continuation);
        this.dialogRef = dialogRef;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new DismissProgressDialog(this.dialogRef, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Builds a fresh instance bound to the given continuation and runs the body at once; since
        // the body never suspends, Unit is returned directly.
        DismissProgressDialog dismissProgressDialog = (DismissProgressDialog) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        dismissProgressDialog.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The element is read when the body runs, not when the lambda is built, so a dialog stored
        // later is still found; null means there is nothing to dismiss.
        Dialog dialog = (Dialog) this.dialogRef.element;
        if (dialog != null) {
            dialog.dismiss();
        }
        return Unit.INSTANCE;
    }
}
