package api;

import app.codec.ApplicationHolder;
import app.media.AppHelpers;

import java.net.UnknownHostException;

import kotlin.ResultKt;
import kotlin.Unit;

/**
 * Shows an UnknownHostException in an error dialog. The exception is a field so that copies made
 * by a() carry it.
 */
public final class UnknownHostHandler extends ib.g_2 implements mb.p_2 {
    public final UnknownHostException exception;

    public UnknownHostHandler(UnknownHostException unknownHostException, gb.d_2 continuation) {
        super(2, continuation);
        this.exception = unknownHostException;
    }

    @Override
    public final gb.d_2 a(Object value, gb.d_2 completion) {
        return new UnknownHostHandler(exception, completion);
    }

    @Override
    public final Object h(Object value, Object completion) {
        UnknownHostHandler unknownHostHandler = (UnknownHostHandler) a((vb.a0_2) value, (gb.d_2) completion);
        Unit unit = Unit.INSTANCE;
        unknownHostHandler.l(unit);
        return unit;
    }

    @Override
    public final Object l(Object result) {
        ResultKt.throwOnFailure(result);
        e.p_2 callback = ApplicationHolder.resumedActivity;
        // Nothing is shown without a callback. The text is "UnknownHostException " followed by the
        // exception message.
        if (callback != null) {
            AppHelpers.showErrorDialog(callback, null, r3.c_2.d("UnknownHostException ", this.exception.getMessage()), null, null, null, 61);
        }
        return Unit.INSTANCE;
    }
}
