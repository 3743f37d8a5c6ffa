package app.billing.flow;

import app.speech.AppUtils;
import app.speech.SubscriptionSyncTask;

import io.syvitra.secretarychat.R;
import io.syvitra.secretarychat.billing.ProductListActivity;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.CoroutineScopeKt;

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
     * Set once the setup result arrives, whatever its code. From then on a disconnect no longer
     * reconnects.
     */
    public boolean done;
    public final int kind;
    public final Object owner;

    public BillingListener(int i, Object obj) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final void onBillingServiceDisconnected() {
        switch (this.kind) {
            case 0:
                if (!this.done) {
                    BillingClient billingClient = ((ProductListActivity) this.owner).billingClient;
                    if (billingClient == null) {
                        hb.d_2.u("billingClient");
                        throw null;
                    }
                    billingClient.startConnection(this);
                }
                return;
            default:
                if (!this.done) {
                    BillingClient owner = (BillingClient) this.owner;
                    owner.startConnection(this);
                }
                return;
        }
    }

    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {
        switch (this.kind) {
            case 0:
                hb.d_2.g(billingResult, "billingResult");
                this.done = true;
                // Code 0 is the Play Billing OK response. Any other code shows a toast and closes
                // the product screen.
                int responseCode = billingResult.getResponseCode();
                ProductListActivity activity = (ProductListActivity) this.owner;
                if (responseCode != 0) {
                    AppUtils.showToastResource(activity, R.string.not_available_purchase);
                    activity.finish();
                } else {
                    hb.d_2.n(LifecycleOwnerKt.getLifecycleScope(activity), null, (scope, cont) -> new PremiumScreenLoader(activity).load((CoroutineScope) scope, (Continuation) cont), 3);
                }
                return;
            default:
                hb.d_2.g(billingResult, "billingResult");
                this.done = true;
                // The subscription sync runs only on an OK result. A failed setup is dropped
                // without any message.
                if (billingResult.getResponseCode() == 0) {
                    hb.d_2.n(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), null, new SubscriptionSyncTask((BillingClient) this.owner, null), 3);
                }

        }
    }
}
