package api;

import app.codec.ApplicationHolder;
import app.media.AppHelpers;

import java.net.ProtocolException;

import kotlin.ResultKt;
import kotlin.Unit;

/**
 * Shows a ProtocolException in an error dialog. h() builds a copy through a() and runs l on it at
 * once.
 */
public final class ProtocolExceptionHandler extends ib.g_2 implements mb.p_2 {
    public final ProtocolException exception;

    public ProtocolExceptionHandler(ProtocolException protocolException, gb.d_2 continuation) {
        super(2, continuation);
        this.exception = protocolException;
    }

    @Override
    public final gb.d_2 a(Object value, gb.d_2 completion) {
        return new ProtocolExceptionHandler(exception, completion);
    }

    @Override
    public final Object h(Object value, Object completion) {
        ProtocolExceptionHandler protocolExceptionHandler = (ProtocolExceptionHandler) a((vb.a0_2) value, (gb.d_2) completion);
        Unit unit = Unit.INSTANCE;
        protocolExceptionHandler.l(unit);
        return unit;
    }

    @Override
    public final Object l(Object result) {
        ResultKt.throwOnFailure(result);
        e.p_2 callback = ApplicationHolder.resumedActivity;
        // Skipped when no callback is registered. The text is "ProtocolException " followed by the
        // exception message.
        if (callback != null) {
            AppHelpers.showErrorDialog(callback, null, r3.c_2.d("ProtocolException ", this.exception.getMessage()), null, null, null, 61);
        }
        return Unit.INSTANCE;
    }
}
