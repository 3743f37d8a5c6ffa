/*
 * Carries a ProtocolException into a two-argument coroutine block. When the block runs, it shows
 * an error dialog whose text r3.c_2.d builds from the label "ProtocolException " and the
 * exception's message.
 */
package api;

import androidx.appcompat.app.AppCompatActivity;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import app.codec.ApplicationHolder;
import app.media.AppHelpers;

import java.net.ProtocolException;

import kotlin.ResultKt;
import kotlin.Unit;

/**
 * Shows a ProtocolException in an error dialog. invoke() builds a copy through create() and runs invokeSuspend on it at
 * once.
 */
public final class ProtocolExceptionHandler extends SuspendLambda implements Function2 {
    /**
     * Kept as a field so the copy that create() makes still has it.
     */
    public final ProtocolException exception;

    public ProtocolExceptionHandler(ProtocolException protocolException, Continuation continuation) {
        super(2, continuation);
        this.exception = protocolException;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ProtocolExceptionHandler(exception, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        ProtocolExceptionHandler protocolExceptionHandler = (ProtocolExceptionHandler) create((CoroutineScope) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        protocolExceptionHandler.invokeSuspend(unit);
        // Unit is returned whatever invokeSuspend gives back.
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Cannot throw on the invoke() path, because the resume value passed there is Unit and not
        // a failed Result.
        ResultKt.throwOnFailure(result);
        AppCompatActivity callback = ApplicationHolder.resumedActivity;
        // When no activity is resumed, no dialog is shown and the exception goes no further.
        if (callback != null) {
            AppHelpers.showErrorDialog(callback, null, r3.c_2.d("ProtocolException ", this.exception.getMessage()), null, null, null, 61);
        }
        return Unit.INSTANCE;
    }
}
