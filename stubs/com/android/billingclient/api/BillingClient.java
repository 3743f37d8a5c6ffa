// Stand-in for com.android.billingclient.api.BillingClient (Play Billing), not served here. It answers
// unpaid: it connects, knows only what a test put on the StoreShelf, and never completes a purchase.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class BillingClient {
    private final PurchasesUpdatedListener listener;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /**
     * The context is ignored in this stub.
     */
    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /** Setup answers what StoreShelf holds (OK unless a test says otherwise), on the main thread. */
    public void startConnection(BillingClientStateListener stateListener) {
        new Handler(Looper.getMainLooper()).post(() -> stateListener.onBillingSetupFinished(new BillingResult(StoreShelf.setupResponse)));
    }

    /**
     * Opens no purchase screen and completes nothing. Only a test's StoreShelf.deliver may then hand
     * this client's listener a purchase.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        StoreShelf.flowListener = listener;
        StoreShelf.flowParams = params;
        return new BillingResult(BillingResponseCode.OK);
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * This is a no-op here; Play Billing's build throws when pending purchases are not enabled
         * or no listener is set.
         */
        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    public @interface BillingResponseCode {
        int OK = 0;
        int USER_CANCELED = 1;
        int ITEM_NOT_OWNED = 8;
    }

    public @interface ProductType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }
}
