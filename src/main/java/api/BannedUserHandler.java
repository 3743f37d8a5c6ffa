/*
 * Shows a dialog for a banned user when run as a two-argument coroutine block. The stored response
 * body is handed to GsonProvider.gson.b, and the message of the resulting ErrorDto is used when
 * there is one; otherwise the text comes from the banned_user_description string resource.
 * invoke() builds a fresh copy through create() and runs invokeSuspend on it with Unit, so the
 * body reaches each run only through the constructor. The dialog is given
 * ExitOrRateAction.EXIT_APP as its action.
 */
package api;

import androidx.appcompat.app.AppCompatActivity;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import app.chat.ui2.ExitOrRateAction;
import app.codec.ApplicationHolder;
import app.media.AppHelpers;

import io.syvitra.secretarychat.R;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kr.pelvara.common.http.ErrorDto;

import kotlin.ResultKt;

public final class BannedUserHandler extends SuspendLambda implements Function2 {
    /**
     * Raw body text, kept as a field so each copy made by create() carries the same text.
     */
    public final String body;

    public BannedUserHandler(String body, Continuation continuation) {
        super(2, continuation);
        this.body = body;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new BannedUserHandler(body, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        BannedUserHandler bannedUserHandler = (BannedUserHandler) create((CoroutineScope) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        bannedUserHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Throws only if result is a failed Kotlin Result; invoke() always passes Unit, so on that
        // path this returns normally.
        ResultKt.throwOnFailure(result);
        // A body that is not JSON, or an empty one, gives no message.
        ErrorDto errorDto;
        try {
            errorDto = (ErrorDto) GsonProvider.gson.b(this.body);
        } catch (Exception exception) {
            errorDto = null;
        }
        AppCompatActivity callback = ApplicationHolder.resumedActivity;
        String message = errorDto == null ? null : errorDto.getMessage();
        // Reached both when errorDto is null and when its message is null; either way the resource
        // text is used.
        if (message == null) {
            Context context = ApplicationHolder.application;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("application");
                // Never reached, because the call above always throws; throw null only lets Java's
                // flow analysis see that the branch ends.
                throw null;
            }
            message = context.getString(R.string.banned_user_description);
            Intrinsics.checkNotNullExpressionValue(message, "Common.application.getSt\u2026.banned_user_description)");
        }
        // The resumed activity is passed with no null check here.
        AppHelpers.showErrorDialog(callback, null, message, null, null, ExitOrRateAction.EXIT_APP, 29);
        return Unit.INSTANCE;
    }
}
