/*
 * Holds an UnknownHostException for a two-argument coroutine block. When the block runs and an
 * activity is resumed, it shows an error dialog whose text r3.c_2.d builds from
 * "UnknownHostException " and the exception's message.
 */
package api;

import androidx.appcompat.app.AppCompatActivity;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import app.codec.ApplicationHolder;
import app.media.AppHelpers;

import java.net.UnknownHostException;

import kotlin.ResultKt;
import kotlin.Unit;

/**
 * Shows an UnknownHostException in an error dialog. The exception is a field so that copies made
 * by create() carry it.
 */
public final class UnknownHostHandler extends SuspendLambda implements Function2 {
    public final UnknownHostException exception;

    public UnknownHostHandler(UnknownHostException unknownHostException, Continuation continuation) {
        super(2, continuation);
        this.exception = unknownHostException;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new UnknownHostHandler(exception, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Each invoke() makes a new instance through create(); this object itself is never run.
        UnknownHostHandler unknownHostHandler = (UnknownHostHandler) create((CoroutineScope) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        unknownHostHandler.invokeSuspend(unit);
        // Unit comes back no matter what invokeSuspend returns.
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Only a failed Result would throw, and invoke() passes Unit.
        ResultKt.throwOnFailure(result);
        AppCompatActivity callback = ApplicationHolder.resumedActivity;
        // If nothing is resumed, the exception is dropped without a dialog.
        if (callback != null) {
            AppHelpers.showErrorDialog(callback, null, r3.c_2.d("UnknownHostException ", this.exception.getMessage()), null, null, null, 61);
        }
        return Unit.INSTANCE;
    }
}
