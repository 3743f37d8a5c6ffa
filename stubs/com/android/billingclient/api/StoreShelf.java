// Not a Play Billing class: the test-only side of the Play Billing stand-in. Filled only by tests; no
// main code calls it, and the server stand-in only asks it what it holds. Left empty, billing answers
// unpaid: no products and no purchases.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** What the stand-in store knows. Tests fill it, deliver purchases, and clear it between tests. */
public final class StoreShelf {
    static final List<ProductDetails> products = new ArrayList<>();
    /** Purchases held by the store, each with its product type. */
    static final Map<Purchase, String> held = new LinkedHashMap<>();
    /** Purchase tokens of the purchases acknowledged. */
    static final Set<String> acknowledged = new HashSet<>();
    /** The listener of the client that last launched a billing flow, and that flow. */
    static PurchasesUpdatedListener flowListener;
    static BillingFlowParams flowParams;

    /** What the next connection's setup answers: OK unless a test says otherwise. */
    static int setupResponse = BillingClient.BillingResponseCode.OK;

    /** Test only: the next connections fail their setup with responseCode. */
    public static void failSetup(int responseCode) {
        setupResponse = responseCode;
    }

    /** Test only: an in-app product with its price text. */
    public static void putInApp(String productId, String formattedPrice) {
        products.add(new ProductDetails(productId, BillingClient.ProductType.INAPP,
                new ProductDetails.OneTimePurchaseOfferDetails(formattedPrice), null));
    }

    /** Test only: one offer (one pricing phase) of the subscription productId, made on first use. */
    public static void putSubscriptionOffer(String productId, String basePlanId, String offerToken,
            String billingPeriod, String formattedPrice, long priceAmountMicros) {
        ProductDetails.SubscriptionOfferDetails offer = new ProductDetails.SubscriptionOfferDetails(basePlanId, offerToken,
                new ProductDetails.PricingPhases(Collections.singletonList(
                        new ProductDetails.PricingPhase(formattedPrice, priceAmountMicros, billingPeriod))));
        for (ProductDetails product : products) {
            if (product.productId.equals(productId)) {
                product.subscriptionOfferDetails.add(offer);
                return;
            }
        }
        List<ProductDetails.SubscriptionOfferDetails> offers = new ArrayList<>();
        offers.add(offer);
        products.add(new ProductDetails(productId, BillingClient.ProductType.SUBS, null, offers));
    }

    /**
     * Test only, on the main thread: the store now holds the purchase, and the client that last
     * launched a billing flow, if any, gets it with an OK result. With no flow launched the purchase
     * is only held, as one made outside the app.
     */
    public static void deliver(String productType, Purchase purchase) {
        held.put(purchase, productType);
        if (flowListener != null) {
            flowListener.onPurchasesUpdated(new BillingResult(BillingClient.BillingResponseCode.OK),
                    Collections.singletonList(purchase));
        }
    }

    /**
     * Test only, on the main thread: the client that last launched a billing flow gets responseCode
     * (a cancel or a failure) with no purchase.
     */
    public static void answer(int responseCode) {
        flowListener.onPurchasesUpdated(new BillingResult(responseCode), null);
    }

    /** Test only: the product id of the last billing flow launched, or null with none launched. */
    public static String flowProductId() {
        return flowParams == null ? null : flowParams.productDetailsParamsList.get(0).productDetails.productId;
    }

    /** Test only: the offer token of the last billing flow launched, or null. */
    public static String flowOfferToken() {
        return flowParams == null ? null : flowParams.productDetailsParamsList.get(0).offerToken;
    }

    /** Test only: the account tag (obfuscated account and profile id) of the last billing flow launched. */
    public static AccountIdentifiers flowAccount() {
        return flowParams == null ? null : new AccountIdentifiers(flowParams.obfuscatedAccountId, flowParams.obfuscatedProfileId);
    }

    /** Test only: whether the purchase with this token was acknowledged. */
    public static boolean isAcknowledged(String purchaseToken) {
        return acknowledged.contains(purchaseToken);
    }

    /** Test only: whether the store still holds the purchase with this token (a consumed one is gone). */
    public static boolean holds(String purchaseToken) {
        for (Purchase purchase : held.keySet()) {
            if (purchase.getPurchaseToken().equals(purchaseToken)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Whether the store holds a purchase of productId with this token: the server stand-in asks this
     * before it records a purchase, as the real server asks Play.
     */
    public static boolean holds(String purchaseToken, String productId) {
        for (Purchase purchase : held.keySet()) {
            if (purchase.getPurchaseToken().equals(purchaseToken) && purchase.getProducts().contains(productId)) {
                return true;
            }
        }
        return false;
    }

    /** Test only: back to empty. */
    public static void clear() {
        products.clear();
        held.clear();
        acknowledged.clear();
        flowListener = null;
        flowParams = null;
        setupResponse = BillingClient.BillingResponseCode.OK;
    }
}
