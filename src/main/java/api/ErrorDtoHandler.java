package api;

import android.content.Context;

import app.codec.ApplicationHolder;
import app.media.AppHelpers;

import io.syvitra.secretarychat.R;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kr.pelvara.common.http.ErrorDto;

import kotlin.ResultKt;

/**
 * Parses the error body and shows its message. Both a parse failure and a missing message fall
 * back to the server_error string.
 */
public final class ErrorDtoHandler extends ib.g_2 implements mb.p_2 {
    public final String body;

    public ErrorDtoHandler(String body, gb.d_2 continuation) {
        super(2, continuation);
        this.body = body;
    }

    @Override
    public final gb.d_2 a(Object value, gb.d_2 completion) {
        return new ErrorDtoHandler(body, completion);
    }

    @Override
    public final Object h(Object value, Object completion) {
        ErrorDtoHandler errorDtoHandler = (ErrorDtoHandler) a((vb.a0_2) value, (gb.d_2) completion);
        Unit unit = Unit.INSTANCE;
        errorDtoHandler.l(unit);
        return unit;
    }

    @Override
    public final Object l(Object result) {
        ResultKt.throwOnFailure(result);

        ErrorDto errorDto;
        // A body that fails to parse is replaced by an ErrorDto carrying server_error, so the
        // dialog always gets text.
        try {
            errorDto = (ErrorDto) GsonProvider.gson.b(this.body);
        } catch (Exception exception) {
            Context context = ApplicationHolder.application;
            // ApplicationHolder.application must already be set; otherwise this path ends in a
            // throw before any dialog.
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("application");
                throw null;
            }
            String string = context.getString(R.string.server_error);
            errorDto = new ErrorDto(string);
        }
        e.p_2 callback = ApplicationHolder.resumedActivity;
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
        AppHelpers.showErrorDialog(callback, null, message, null, null, null, 61);
        return Unit.INSTANCE;
    }
}
