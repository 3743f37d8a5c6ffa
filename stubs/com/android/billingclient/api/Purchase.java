// Stand-in for com.android.billingclient.api.Purchase (Play Billing), not served here. Only a test makes
// these and hands them over through StoreShelf.deliver.
package com.android.billingclient.api;

import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Collections;
import java.util.List;

/**
 * A purchase read from its JSON: keys productId, orderId, purchaseToken, packageName and, when set,
 * obfuscatedAccountId and obfuscatedProfileId.
 */
public final class Purchase {
    private final String originalJson;
    private final String signature;
    private final JSONObject json;

    public Purchase(String jsonPurchaseInfo, String signature) throws JSONException {
        this.originalJson = jsonPurchaseInfo;
        this.signature = signature;
        this.json = new JSONObject(jsonPurchaseInfo);
    }

    public List<String> getProducts() {
        // This reads only productId, while Play Billing's Purchase also reads a productIds array.
        return Collections.singletonList(json.optString("productId"));
    }

    @Nullable
    public String getOrderId() {
        return json.optString("orderId", null);
    }

    public String getPurchaseToken() {
        // This reads only purchaseToken, while Play Billing's Purchase reads a token key first and
        // falls back to purchaseToken.
        return json.optString("purchaseToken");
    }

    public String getPackageName() {
        return json.optString("packageName");
    }

    public String getOriginalJson() {
        return originalJson;
    }

    public String getSignature() {
        return signature;
    }

    /** Null when the purchase carries neither obfuscated id. */
    @Nullable
    public AccountIdentifiers getAccountIdentifiers() {
        String accountId = json.optString("obfuscatedAccountId", null);
        String profileId = json.optString("obfuscatedProfileId", null);
        return accountId == null && profileId == null ? null : new AccountIdentifiers(accountId, profileId);
    }
}
