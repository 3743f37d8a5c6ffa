// Stand-in for com.android.billingclient.api.PurchasesUpdatedListener (Play Billing), not served here.
// Only StoreShelf.deliver, called by a test, ever calls it.
package com.android.billingclient.api;

import androidx.annotation.Nullable;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, @Nullable List<Purchase> purchases);
}
