package api;

import app.codec.ApplicationHolder;
import app.speech.AppUtils;

import io.syvitra.secretarychat.R;

import kotlin.ResultKt;
import kotlin.Unit;

/**
 * Shows the invalid_file toast. It holds no state, so a() only makes a fresh instance.
 */
public final class InvalidFileHandler extends ib.g_2 implements mb.p_2 {
    public InvalidFileHandler(gb.d_2 continuation) {
        super(2, continuation);
    }

    @Override
    public final gb.d_2 a(Object value, gb.d_2 continuation) {
        return new InvalidFileHandler(continuation);
    }

    @Override
    public final Object h(Object value, Object completion) {
        return ((InvalidFileHandler) a((vb.a0_2) value, (gb.d_2) completion)).l(Unit.INSTANCE);
    }

    @Override
    public final Object l(Object result) {
        ResultKt.throwOnFailure(result);
        e.p_2 callback = ApplicationHolder.resumedActivity;
        // Nothing happens when no callback is registered.
        if (callback != null) {
            AppUtils.showToastResource(callback, R.string.invalid_file);
        }
        return Unit.INSTANCE;
    }
}
