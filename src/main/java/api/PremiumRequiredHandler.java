package api;

import android.content.Context;
import android.content.Intent;

import app.codec.ApplicationHolder;
import app.speech.AppUtils;

import io.syvitra.secretarychat.R;
import io.syvitra.secretarychat.billing.ProductListActivity;

import app.codec.o5_2;

/**
 * Shows a please_buy_premium toast, then opens ProductListActivity.
 */
public final class PremiumRequiredHandler extends ib.g_2 implements mb.p_2 {
    public PremiumRequiredHandler(gb.d_2 continuation) {
        super(2, continuation);
    }

    @Override
    public final gb.d_2 a(Object value, gb.d_2 continuation) {
        return new PremiumRequiredHandler(continuation);
    }

    @Override
    public final Object h(Object value, Object completion) {
        return ((PremiumRequiredHandler) a((vb.a0_2) value, (gb.d_2) completion)).l(db.g_2.a);
    }

    @Override
    public final Object l(Object result) {
        o5_2.g(result);
        e.p_2 callback = ApplicationHolder.callback;
        // Both the toast and the activity start are skipped without a callback. The callback also
        // serves as the Context for the Intent.
        if (callback != null) {
            Context context = ApplicationHolder.application;
            if (context == null) {
                hb.d_2.u("application");
                throw null;
            }
            String string = context.getString(R.string.please_buy_premium);
            hb.d_2.f(string, "Common.application.getSt\u2026tring.please_buy_premium)");
            AppUtils.showToast(0, callback, string);
            callback.startActivity(new Intent(callback, ProductListActivity.class));
        }
        return db.g_2.a;
    }
}
