package api;

import android.content.Context;

import app.codec.ApplicationHolder;
import app.media.AppHelpers;

import io.syvitra.secretarychat.R;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shows the fixed server_error message. It holds no body or exception, so the text never varies.
 */
public final class ServerErrorHandler extends ib.g_2 implements mb.p_2 {
    public ServerErrorHandler(gb.d_2 continuation) {
        super(2, continuation);
    }

    @Override
    public final gb.d_2 a(Object value, gb.d_2 completion) {
        return new ServerErrorHandler(completion);
    }

    @Override
    public final Object h(Object value, Object completion) {
        ServerErrorHandler serverErrorHandler = (ServerErrorHandler) a((vb.a0_2) value, (gb.d_2) completion);
        Unit unit = Unit.INSTANCE;
        serverErrorHandler.l(unit);
        return unit;
    }

    @Override
    public final Object l(Object result) {
        ResultKt.throwOnFailure(result);
        e.p_2 callback = ApplicationHolder.resumedActivity;
        // application must be set; otherwise this throws before the dialog is shown.
        Context context = ApplicationHolder.application;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("application");
            throw null;
        }
        AppHelpers.showErrorDialog(callback, null, context.getString(R.string.server_error), null, null, null, 61);
        return Unit.INSTANCE;
    }
}
