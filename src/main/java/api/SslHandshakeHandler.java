package api;

import app.codec.ApplicationHolder;
import app.media.AppHelpers;

import javax.net.ssl.SSLHandshakeException;

import kotlin.ResultKt;
import kotlin.Unit;

/**
 * Shows an SSLHandshakeException in an error dialog. a() copies the stored exception into each new
 * instance.
 */
public final class SslHandshakeHandler extends ib.g_2 implements mb.p_2 {
    public final SSLHandshakeException exception;

    public SslHandshakeHandler(SSLHandshakeException handshakeException, gb.d_2 continuation) {
        super(2, continuation);
        this.exception = handshakeException;
    }

    @Override
    public final gb.d_2 a(Object value, gb.d_2 completion) {
        return new SslHandshakeHandler(exception, completion);
    }

    @Override
    public final Object h(Object value, Object completion) {
        SslHandshakeHandler sslHandshakeHandler = (SslHandshakeHandler) a((vb.a0_2) value, (gb.d_2) completion);
        Unit unit = Unit.INSTANCE;
        sslHandshakeHandler.l(unit);
        return unit;
    }

    @Override
    public final Object l(Object result) {
        ResultKt.throwOnFailure(result);
        e.p_2 callback = ApplicationHolder.resumedActivity;
        // Skipped when no callback is registered. The text is "SSLHandshakeException " followed by
        // the exception message.
        if (callback != null) {
            AppHelpers.showErrorDialog(callback, null, r3.c_2.d("SSLHandshakeException ", this.exception.getMessage()), null, null, null, 61);
        }
        return Unit.INSTANCE;
    }
}
