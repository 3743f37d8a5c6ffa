/*
 * Shows the generic server_error string in an error dialog when run as a coroutine block. It
 * carries no data, so every run shows the same text. invoke() builds a fresh instance through
 * create() and runs it at once with Unit.
 */
package api;

import androidx.appcompat.app.AppCompatActivity;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import app.codec.ApplicationHolder;
import app.media.AppHelpers;

import io.syvitra.secretarychat.R;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ServerErrorHandler extends SuspendLambda implements Function2 {
    public ServerErrorHandler(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ServerErrorHandler(completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        ServerErrorHandler serverErrorHandler = (ServerErrorHandler) create((CoroutineScope) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        serverErrorHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Read without a null check; the dialog call gets whatever activity is resumed, possibly
        // null.
        AppCompatActivity callback = ApplicationHolder.resumedActivity;
        Context context = ApplicationHolder.application;
        // application must be set before any run; otherwise UninitializedPropertyAccessException
        // is thrown and no dialog appears.
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("application");
            // Never reached, because the preceding call always throws.
            throw null;
        }
        AppHelpers.showErrorDialog(callback, null, context.getString(R.string.server_error), null, null, null, 61);
        return Unit.INSTANCE;
    }
}
