package api;

import android.content.Context;
import android.content.Intent;

import app.codec.ApplicationHolder;
import app.speech.AppUtils;

import io.syvitra.secretarychat.R;
import io.syvitra.secretarychat.billing.ProductListActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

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
        return ((PremiumRequiredHandler) a((vb.a0_2) value, (gb.d_2) completion)).l(Unit.INSTANCE);
    }

    @Override
    public final Object l(Object result) {
        ResultKt.throwOnFailure(result);
        e.p_2 callback = ApplicationHolder.resumedActivity;
        // Both the toast and the activity start are skipped without a callback. The callback also
        // serves as the Context for the Intent.
        if (callback != null) {
            Context context = ApplicationHolder.application;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("application");
                throw null;
            }
            String string = context.getString(R.string.please_buy_premium);
            Intrinsics.checkNotNullExpressionValue(string, "Common.application.getSt\u2026tring.please_buy_premium)");
            AppUtils.showToast(0, callback, string);
            callback.startActivity(new Intent(callback, ProductListActivity.class));
        }
        return Unit.INSTANCE;
    }
}
