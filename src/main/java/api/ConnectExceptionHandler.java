package api;

import app.codec.ApplicationHolder;
import app.media.AppHelpers;

import java.net.ConnectException;

import kotlin.ResultKt;
import kotlin.Unit;

/**
 * Shows a ConnectException in an error dialog. a() copies the stored exception into each new
 * instance.
 */
public final class ConnectExceptionHandler extends ib.g_2 implements mb.p_2 {
    public final ConnectException exception;

    public ConnectExceptionHandler(ConnectException connectException, gb.d_2 continuation) {
        super(2, continuation);
        this.exception = connectException;
    }

    @Override
    public final gb.d_2 a(Object value, gb.d_2 completion) {
        return new ConnectExceptionHandler(exception, completion);
    }

    @Override
    public final Object h(Object value, Object completion) {
        ConnectExceptionHandler connectExceptionHandler = (ConnectExceptionHandler) a((vb.a0_2) value, (gb.d_2) completion);
        Unit unit = Unit.INSTANCE;
        connectExceptionHandler.l(unit);
        return unit;
    }

    @Override
    public final Object l(Object result) {
        ResultKt.throwOnFailure(result);
        e.p_2 callback = ApplicationHolder.resumedActivity;
        // Skipped when no callback is registered. The text is "ConnectException " followed by the
        // exception message.
        if (callback != null) {
            AppHelpers.showErrorDialog(callback, null, r3.c_2.d("ConnectException ", this.exception.getMessage()), null, null, null, 61);
        }
        return Unit.INSTANCE;
    }
}
