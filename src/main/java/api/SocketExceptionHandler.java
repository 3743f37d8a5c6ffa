/*
 * Holds a SocketException for a two-argument coroutine block. When the block runs and an activity
 * is resumed, the block shows an error dialog whose text r3.c_2.d builds from "SocketException "
 * and the exception's message.
 */
package api;

import androidx.appcompat.app.AppCompatActivity;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import app.codec.ApplicationHolder;
import app.media.AppHelpers;

import java.net.SocketException;

import kotlin.ResultKt;
import kotlin.Unit;

/**
 * Shows a SocketException in an error dialog. create() copies the stored exception into each new
 * instance.
 */
public final class SocketExceptionHandler extends SuspendLambda implements Function2 {
    public final SocketException exception;

    public SocketExceptionHandler(SocketException socketException, Continuation continuation) {
        super(2, continuation);
        this.exception = socketException;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SocketExceptionHandler(exception, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // create() ignores its first argument, so the scope cast here only checks the type.
        SocketExceptionHandler socketExceptionHandler = (SocketExceptionHandler) create((CoroutineScope) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        socketExceptionHandler.invokeSuspend(unit);
        // Unit is returned whatever the copy's invokeSuspend produces.
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // No effect on the invoke() path, since it passes Unit.
        ResultKt.throwOnFailure(result);
        AppCompatActivity callback = ApplicationHolder.resumedActivity;
        // Nothing is shown, and the exception is dropped, when no activity is resumed.
        if (callback != null) {
            // A null exception message is passed to r3.c_2.d unchanged.
            AppHelpers.showErrorDialog(callback, null, r3.c_2.d("SocketException ", this.exception.getMessage()), null, null, null, 61);
        }
        return Unit.INSTANCE;
    }
}
