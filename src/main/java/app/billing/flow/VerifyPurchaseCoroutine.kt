package app.billing.flow

import com.android.billingclient.api.Purchase
import io.syvitra.secretarychat.billing.ProductListActivity

suspend fun ProductListActivity.verifyPurchaseCoroutine(purchase: Purchase) {
    // Takes the consume path; applyPurchaseCoroutine takes the acknowledge path instead.
    ProductListActivity.verifyAndConsumePurchase(this, purchase)
}
