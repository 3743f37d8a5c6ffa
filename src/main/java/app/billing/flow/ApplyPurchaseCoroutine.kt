/*
 * Thin suspend extensions on ProductListActivity that hand a purchase, together with the activity
 * itself, to the class-level verifyAndAcknowledgePurchase call.
 */
package app.billing.flow

import com.android.billingclient.api.Purchase
import io.syvitra.secretarychat.billing.ProductListActivity

suspend fun ProductListActivity.applyPurchaseCoroutine(purchase: Purchase) {
    verifyAndAcknowledgePurchase(purchase)
}

/** The activity's acknowledge path, called on the activity. */
suspend fun ProductListActivity.verifyAndAcknowledgePurchase(purchase: Purchase) =
    ProductListActivity.verifyAndAcknowledgePurchase(this, purchase)
