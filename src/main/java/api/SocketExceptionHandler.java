package api;

import app.codec.ApplicationHolder;
import app.media.AppHelpers;

import java.net.SocketException;

import kotlin.ResultKt;
import kotlin.Unit;

/**
 * Shows a SocketException in an error dialog. a() copies the stored exception into each new
 * instance.
 */
public final class SocketExceptionHandler extends ib.g_2 implements mb.p_2 {
    public final SocketException exception;

    public SocketExceptionHandler(SocketException socketException, gb.d_2 continuation) {
        super(2, continuation);
        this.exception = socketException;
    }

    @Override
    public final gb.d_2 a(Object value, gb.d_2 completion) {
        return new SocketExceptionHandler(exception, completion);
    }

    @Override
    public final Object h(Object value, Object completion) {
        SocketExceptionHandler socketExceptionHandler = (SocketExceptionHandler) a((vb.a0_2) value, (gb.d_2) completion);
        Unit unit = Unit.INSTANCE;
        socketExceptionHandler.l(unit);
        return unit;
    }

    @Override
    public final Object l(Object result) {
        ResultKt.throwOnFailure(result);
        e.p_2 callback = ApplicationHolder.resumedActivity;
        // Skipped when no callback is registered. The text is "SocketException " followed by the
        // exception message.
        if (callback != null) {
            AppHelpers.showErrorDialog(callback, null, r3.c_2.d("SocketException ", this.exception.getMessage()), null, null, null, 61);
        }
        return Unit.INSTANCE;
    }
}
