/*
 * Immutable holder for one purchase: product id, purchase token, order id, package name and the
 * raw JSON text. All five are set once in the constructor and read back through getters. The @Keep
 * annotation stops code shrinking from removing or renaming the class and its members.
 */
package io.syvitra.secretarychat.billing;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class PurchaseRequest {
    private final String orderId;
    private final String originalJson;
    private final String packageName;
    private final String productId;
    private final String purchaseToken;

    /**
     * Every argument except orderId is checked, and a null one throws at once, so getOrderId is
     * the only getter that can return null.
     */
    public PurchaseRequest(String productId, String purchaseToken, String orderId, String packageName, String originalJson) {
        Intrinsics.checkNotNullParameter(productId, "productId");
        Intrinsics.checkNotNullParameter(purchaseToken, "purchaseToken");
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        Intrinsics.checkNotNullParameter(originalJson, "originalJson");
        this.productId = productId;
        this.purchaseToken = purchaseToken;
        this.orderId = orderId;
        this.packageName = packageName;
        this.originalJson = originalJson;
    }


    public final String getOrderId() {
        return this.orderId;
    }


    public final String getOriginalJson() {
        return this.originalJson;
    }


    public final String getPackageName() {
        return this.packageName;
    }


    public final String getProductId() {
        return this.productId;
    }


    public final String getPurchaseToken() {
        return this.purchaseToken;
    }
}
