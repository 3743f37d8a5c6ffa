/*
 * Handles a premium-required response when run as a coroutine block. On the resumed activity it
 * first shows the please_buy_premium string as a short toast and then opens ProductListActivity.
 * If no activity is resumed, it does nothing. It holds no state, so create() builds a bare
 * instance bound to the new continuation.
 */
package api;

import androidx.appcompat.app.AppCompatActivity;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import app.codec.ApplicationHolder;
import app.speech.AppUtils;

import io.syvitra.secretarychat.R;
import io.syvitra.secretarychat.billing.ProductListActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class PremiumRequiredHandler extends SuspendLambda implements Function2 {
    public PremiumRequiredHandler(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PremiumRequiredHandler(continuation);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((PremiumRequiredHandler) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        AppCompatActivity callback = ApplicationHolder.resumedActivity;
        // The application context is read only inside this branch, so a missing context throws
        // only when an activity is resumed.
        if (callback != null) {
            Context context = ApplicationHolder.application;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("application");
                // Unreachable, because the call above always throws.
                throw null;
            }
            String string = context.getString(R.string.please_buy_premium);
            Intrinsics.checkNotNullExpressionValue(string, "Common.application.getSt\u2026tring.please_buy_premium)");
            // The toast comes first and the activity start second, both on the same resumed
            // activity.
            AppUtils.showToast(Toast.LENGTH_SHORT, callback, string);
            // The explicit Intent names ProductListActivity by class, with the resumed activity as
            // its context.
            callback.startActivity(new Intent(callback, ProductListActivity.class));
        }
        return Unit.INSTANCE;
    }
}
