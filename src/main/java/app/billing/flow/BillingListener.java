package app.billing.flow;

import app.speech.AppUtils;
import app.speech.SubscriptionSyncTask;

import io.syvitra.secretarychat.R;
import io.syvitra.secretarychat.billing.ProductListActivity;

import p5.x_2;

import app.media.s8_2;

import vb.j0_2;

import l2.b_2;
import l2.c_2;
import l2.h_2;

/**
 * Billing connection listener; reconnects when the service disconnects before setup finished.
 */
public final class BillingListener implements c_2 {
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
    public final void a() {
        switch (this.kind) {
            case 0:
                if (!this.done) {
                    b_2 billingClient = ((ProductListActivity) this.owner).billingClient;
                    if (billingClient == null) {
                        hb.d_2.u("billingClient");
                        throw null;
                    }
                    billingClient.g(this);
                }
                return;
            default:
                if (!this.done) {
                    androidx.activity.result.d_2 owner = (androidx.activity.result.d_2) this.owner;
                    owner.g(this);
                }
                return;
        }
    }

    @Override
    public final void b(h_2 billingResult) {
        switch (this.kind) {
            case 0:
                hb.d_2.g(billingResult, "billingResult");
                this.done = true;
                // Code 0 is the Play Billing OK response. Any other code shows a toast and closes
                // the product screen.
                int responseCode = billingResult.b;
                ProductListActivity activity = (ProductListActivity) this.owner;
                if (responseCode != 0) {
                    AppUtils.showToastResource(activity, R.string.not_available_purchase);
                    activity.finish();
                } else {
                    hb.d_2.n(x_2.e(activity), null, new PremiumScreenLoader(activity, null), 3);
                }
                return;
            default:
                hb.d_2.g(billingResult, "billingResult");
                this.done = true;
                // The subscription sync runs only on an OK result. A failed setup is dropped
                // without any message.
                if (billingResult.b == 0) {
                    hb.d_2.n(s8_2.a(j0_2.b), null, new SubscriptionSyncTask((androidx.activity.result.d_2) this.owner, null), 3);
                }

        }
    }
}
