/*
 * Thin suspend extensions on ProductListActivity that hand a purchase, together with the activity
 * itself, to the class-level verifyAndConsumePurchase call.
 */
package app.billing.flow

import com.android.billingclient.api.Purchase
import io.syvitra.secretarychat.billing.ProductListActivity

suspend fun ProductListActivity.verifyPurchaseCoroutine(purchase: Purchase) {
    verifyAndConsumePurchase(purchase)
}

/** The activity's consume path, called on the activity. */
suspend fun ProductListActivity.verifyAndConsumePurchase(purchase: Purchase) =
    ProductListActivity.verifyAndConsumePurchase(this, purchase)
