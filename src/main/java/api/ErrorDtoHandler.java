/*
 * Shows a server error dialog from a stored response body when run as a coroutine block. The body
 * goes through GsonProvider.gson.b. If that throws, an ErrorDto built from the server_error string
 * is used instead. If the resulting DTO or its message is null, server_error is used again.
 * invoke() copies the handler through create() and runs invokeSuspend once with Unit.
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

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kr.pelvara.common.http.ErrorDto;

import kotlin.ResultKt;

public final class ErrorDtoHandler extends SuspendLambda implements Function2 {
    /**
     * Body text carried into each copy that create() makes.
     */
    public final String body;

    public ErrorDtoHandler(String body, Continuation continuation) {
        super(2, continuation);
        this.body = body;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ErrorDtoHandler(body, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        ErrorDtoHandler errorDtoHandler = (ErrorDtoHandler) create((CoroutineScope) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        errorDtoHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);

        ErrorDto errorDto;
        try {
            // The catch below takes any Exception thrown here, not only one kind.
            errorDto = (ErrorDto) GsonProvider.gson.b(this.body);
        } catch (Exception exception) {
            Context context = ApplicationHolder.application;
            // The application context must be set before this runs; otherwise
            // UninitializedPropertyAccessException leaves this method and no dialog appears.
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("application");
                throw null;
            }
            String string = context.getString(R.string.server_error);
            errorDto = new ErrorDto(string);
        }
        AppCompatActivity callback = ApplicationHolder.resumedActivity;
        // Covers both a null result from b and a DTO whose message is null; both cases end at the
        // server_error text.
        String message = errorDto == null ? null : errorDto.getMessage();
        if (message == null) {
            Context context = ApplicationHolder.application;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("application");
                throw null;
            }
            message = context.getString(R.string.server_error);
            Intrinsics.checkNotNullExpressionValue(message, "Common.application.getSt\u2026   R.string.server_error)");
        }
        // Called even when no activity is resumed, since the activity is not checked for null.
        AppHelpers.showErrorDialog(callback, null, message, null, null, null, 61);
        return Unit.INSTANCE;
    }
}
