/*
 * Launches Google Play Billing from the product screen for the product details held by one
 * ProductItem, packaged as a Runnable.
 */
package app.action

import app.billing.flow.ProductItem
import app.codec.SampleCountPrefs
import com.android.billingclient.api.BillingFlowParams
import io.syvitra.secretarychat.billing.ProductListActivity

/**
 * Starts the Play purchase of one token pack. Like the subscription purchase it is tagged with the
 * user's id ("adid") as account and profile id.
 */
class TokenPurchaseLauncher(private val activity: ProductListActivity, private val item: ProductItem) : Runnable {
    override fun run() {
        val adId = SampleCountPrefs.pref.getString("adid", "")
        val params = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(
                listOf(BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(item.detail).build())
            )
            .setObfuscatedAccountId(adId)
            .setObfuscatedProfileId(adId)
            .build()
        // The result code is not checked here; the purchase outcome reaches the
        // PurchasesUpdatedListener the activity's billingClient was built with.
        activity.billingClient.launchBillingFlow(activity, params)
    }
}
