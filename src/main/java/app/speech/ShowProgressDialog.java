/*
 * Coroutine body that builds and shows a non-cancelable, untitled Dialog holding only a
 * ProgressBar over a transparent, undimmed window, then keeps it in the shared ObjectRef so a
 * later step, such as DismissProgressDialog, can close it.
 */
package app.speech;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.ProgressBar;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlinx.coroutines.CoroutineScope;

import io.syvitra.secretarychat.R;
import io.syvitra.secretarychat.extensions.DismissOnDestroyObserver;

public final class ShowProgressDialog extends SuspendLambda implements Function2 {
    public final ObjectRef dialogRef;
    public final Context context;

    public ShowProgressDialog(ObjectRef dialogRef, Context context, Continuation continuation) {
        super(2, continuation);
        this.dialogRef = dialogRef;
        this.context = context;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ShowProgressDialog(this.dialogRef, this.context, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Unlike DismissProgressDialog, returns invokeSuspend's own value, which is Unit once the
        // dialog is shown.
        ShowProgressDialog showProgressDialog = (ShowProgressDialog) create((CoroutineScope) scope, (Continuation) continuation);
        return showProgressDialog.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        final Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "<this>");
        final Dialog dialog = new Dialog(context);
        // The lifecycle hook is registered only when the context is an androidx.activity.ComponentActivity whose
        // C is non-null. Other contexts get no automatic dismiss.
        androidx.activity.ComponentActivity activity = context instanceof androidx.activity.ComponentActivity ? (androidx.activity.ComponentActivity) context : null;
        if (activity != null) {
            androidx.lifecycle.LifecycleRegistry registry = activity.C;
            if (registry != null) {
                // dismisses the dialog together with the activity
                registry.addObserver(new DismissOnDestroyObserver(dialog));
            }
        }
        // Requesting the no-title feature must come before setContentView, or Android throws an
        // AndroidRuntimeException.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ProgressBar progressBar = new ProgressBar(context);
        dialog.setContentView(progressBar);
        // Back presses and outside touches cannot close it, so it stays until something calls
        // dismiss.
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        // getWindow is null-checked each time; a dialog without a window fails here with a Kotlin
        // null-check exception before showing.
        Intrinsics.checkNotNull(window);
        // Transparent decor and window backgrounds plus a zero dim amount leave just the spinner
        // visible over the unchanged screen.
        window.getDecorView().setBackgroundResource(R.color.transparent);
        Window window2 = dialog.getWindow();
        Intrinsics.checkNotNull(window2);
        window2.setDimAmount(0.0f);
        Window window3 = dialog.getWindow();
        Intrinsics.checkNotNull(window3);
        window3.setBackgroundDrawableResource(R.color.transparent);
        // The dialog is published to the shared holder before show, so a dismiss step reading the
        // same holder can reach it.
        this.dialogRef.element = dialog;
        Dialog dialog2 = (Dialog) this.dialogRef.element;
        if (dialog2 == null) {
            return null;
        }
        dialog2.show();
        return Unit.INSTANCE;
    }
}
