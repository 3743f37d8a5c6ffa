/*
 * Defines a stateless two-argument coroutine block that, when run, shows the invalid_file string
 * as a toast on the resumed activity.
 */
package api;

import androidx.appcompat.app.AppCompatActivity;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import app.codec.ApplicationHolder;
import app.speech.AppUtils;

import io.syvitra.secretarychat.R;

import kotlin.ResultKt;
import kotlin.Unit;

/**
 * Shows the invalid_file toast. It holds no state, so create() only makes a fresh instance.
 */
public final class InvalidFileHandler extends SuspendLambda implements Function2 {
    public InvalidFileHandler(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new InvalidFileHandler(continuation);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Returns whatever invokeSuspend gives back, and that is always Unit.INSTANCE.
        return ((InvalidFileHandler) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Only a failed Result would throw here, and invoke() passes Unit.
        ResultKt.throwOnFailure(result);
        AppCompatActivity callback = ApplicationHolder.resumedActivity;
        // Without a resumed activity no toast is shown and nothing else happens.
        if (callback != null) {
            AppUtils.showToastResource(callback, R.string.invalid_file);
        }
        return Unit.INSTANCE;
    }
}
