/*
 * Keeps a billing connection alive and reacts to its setup result in one of two modes chosen by
 * kind. With kind 0 the owner is a ProductListActivity: a failed setup shows a toast and closes
 * the screen, and a successful one launches PremiumScreenLoader in the activity's lifecycle scope.
 * With any other kind the owner is the BillingClient itself, and a successful setup starts
 * SubscriptionSyncTask on the IO dispatcher. In both modes a disconnect before setup has finished
 * calls startConnection again with this same listener, and the done flag is what ends that retry
 * loop.
 */
package app.billing.flow;

import app.speech.AppUtils;
import app.speech.SubscriptionSyncTask;

import io.syvitra.secretarychat.R;
import io.syvitra.secretarychat.billing.ProductListActivity;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/**
 * Billing connection listener; reconnects when the service disconnects before setup finished.
 */
public final class BillingListener implements BillingClientStateListener {
    /**
     * Set as soon as setup finishes with any response code, OK or not, so later disconnects no
     * longer trigger a reconnect.
     */
    public boolean done;
    /**
     * 0 means owner is a ProductListActivity and any other value means owner is a BillingClient;
     * the casts in both callbacks depend on this pairing.
     */
    public final int kind;
    public final Object owner;

    public BillingListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onBillingServiceDisconnected() {
        switch (this.kind) {
            case 0:
                // Handing this same listener back to startConnection keeps its kind and done flag
                // across retries.
                if (!this.done) {
                    BillingClient billingClient = ((ProductListActivity) this.owner).billingClient;
                    if (billingClient == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                        throw null;
                    }
                    billingClient.startConnection(this);
                }
                return;
            default:
                if (!this.done) {
                    BillingClient billingClient = (BillingClient) this.owner;
                    billingClient.startConnection(this);
                }
                return;
        }
    }

    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(billingResult, "billingResult");
                this.done = true;
                int responseCode = billingResult.getResponseCode();
                ProductListActivity activity = (ProductListActivity) this.owner;
                if (responseCode != BillingClient.BillingResponseCode.OK) {
                    AppUtils.showToastResource(activity, R.string.not_available_purchase);
                    activity.finish();
                } else {
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new PremiumScreenLoader(activity).load((CoroutineScope) scope, (Continuation) cont));
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(billingResult, "billingResult");
                this.done = true;
                // With a non-OK code this mode starts nothing; only done has been set.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SubscriptionSyncTask((BillingClient) this.owner, null));
                }

        }
    }
}
