package app.speech;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.ProgressBar;

import app.binding.Function2;
import app.checks.Intrinsics;
import app.codec.ResultKt;
import app.continuation.Continuation;
import app.core.Unit;
import app.coroutine.LambdaContinuationImpl;
import app.lambda.DialogRef;
import app.scope.CoroutineScope;

import io.syvitra.secretarychat.R;
import io.syvitra.secretarychat.extensions.DismissOnDestroyObserver;

/**
 * Coroutine body that builds a spinner dialog which cannot be cancelled and has no dim, stores it
 * in dialogRef, and shows it.
 */
public final class ShowProgressDialog extends LambdaContinuationImpl implements Function2 {
    public final DialogRef dialogRef;
    public final Context context;

    public ShowProgressDialog(DialogRef dialogRef, Context context, Continuation continuation) {
        super(2, continuation);
        this.dialogRef = dialogRef;
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowProgressDialog(this.dialogRef, this.context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ShowProgressDialog showProgressDialog = (ShowProgressDialog) create((CoroutineScope) obj, (Continuation) obj2);
        return showProgressDialog.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the value passed in on resume is a failure result.
        ResultKt.throwOnFailure(obj);
        final Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "<this>");
        final Dialog dialog = new Dialog(context);
        // The lifecycle hook is registered only when the context is an androidx.activity.n_2 whose
        // C is non-null. Other contexts get no automatic dismiss.
        androidx.activity.n_2 activity = context instanceof androidx.activity.n_2 ? (androidx.activity.n_2) context : null;
        if (activity != null) {
            androidx.lifecycle.v_2 registry = activity.C;
            if (registry != null) {
                // dismisses the dialog together with the activity
                registry.a(new DismissOnDestroyObserver(dialog));
            }
        }
        // Feature 1 is Window.FEATURE_NO_TITLE. It must be requested before setContentView.
        dialog.requestWindowFeature(1);
        ProgressBar progressBar = new ProgressBar(context);
        dialog.setContentView(progressBar);
        // Back presses and outside taps cannot close it; only dismiss() can.
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        Intrinsics.checkNotNull(window);
        window.getDecorView().setBackgroundResource(R.color.transparent);
        Window window2 = dialog.getWindow();
        Intrinsics.checkNotNull(window2);
        window2.setDimAmount(0.0f);
        Window window3 = dialog.getWindow();
        Intrinsics.checkNotNull(window3);
        window3.setBackgroundDrawableResource(R.color.transparent);
        // Stored before show so that DismissProgressDialog can reach the same dialog later.
        this.dialogRef.value = dialog;
        Dialog dialog2 = (Dialog) this.dialogRef.value;
        if (dialog2 == null) {
            return null;
        }
        dialog2.show();
        return Unit.INSTANCE;
    }
}
