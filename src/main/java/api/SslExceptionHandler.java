package api;

import app.codec.ApplicationHolder;
import app.media.AppHelpers;

import javax.net.ssl.SSLException;

import kotlin.ResultKt;
import kotlin.Unit;

/**
 * Shows an SSLException in an error dialog. a() copies the stored exception into each new
 * instance.
 */
public final class SslExceptionHandler extends ib.g_2 implements mb.p_2 {
    public final SSLException exception;

    public SslExceptionHandler(SSLException sslException, gb.d_2 continuation) {
        super(2, continuation);
        this.exception = sslException;
    }

    @Override
    public final gb.d_2 a(Object value, gb.d_2 completion) {
        return new SslExceptionHandler(exception, completion);
    }

    @Override
    public final Object h(Object value, Object completion) {
        SslExceptionHandler sslExceptionHandler = (SslExceptionHandler) a((vb.a0_2) value, (gb.d_2) completion);
        Unit unit = Unit.INSTANCE;
        sslExceptionHandler.l(unit);
        return unit;
    }

    @Override
    public final Object l(Object result) {
        ResultKt.throwOnFailure(result);
        e.p_2 callback = ApplicationHolder.resumedActivity;
        // Skipped when no callback is registered. The text is "SSLException " followed by the
        // exception message.
        if (callback != null) {
            AppHelpers.showErrorDialog(callback, null, r3.c_2.d("SSLException ", this.exception.getMessage()), null, null, null, 61);
        }
        return Unit.INSTANCE;
    }
}
