/*
 * Drives a product list screen that shows the user's quota and turns Google Play purchase results
 * into server-side records. onCreate prepares the list, wires the reward ad click listeners and
 * starts quota and scroll coroutines tied to the lifecycle. Play Billing reports results to
 * onPurchasesUpdated, because setupBillingClient registers this activity as the listener. Each
 * purchase is then handed to a companion suspend function, which sends it to the server, then
 * acknowledges or consumes it and posts an event on EventBus.
 */
package io.syvitra.secretarychat.billing

import android.os.Bundle
import android.view.MenuItem
import androidx.recyclerview.widget.LinearLayoutManager
import api.ApiClient
import app.chat.ui2.BaseBindingActivity
import callbacks.UserQuotaCoroutine
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.consumePurchase
import app.ui.DetailScrollBinding
import app.chat.ui.GridSpacingDecoration
import app.event.AcknowledgedEvent
import app.event.EventBus
import app.event.ConsumedEvent
import app.codec.NumberFormatter
import io.syvitra.secretarychat.R
import io.syvitra.secretarychat.user.ChatUserResponse
import com.android.billingclient.api.ProductDetails
import loader.UserQuotaLoader
import app.billing.flow.BillingListener
import app.billing.flow.loadQuotaCoroutine
import app.billing.flow.ProductListBindingInflater
import app.billing.flow.RewardAdClickListener
import app.billing.flow.scrollEventCoroutine
import app.billing.flow.reloadQuotaCoroutine
import app.speech.AppUtils
import ext.Dimensions
import androidx.lifecycle.lifecycleScope
import ads.RewardLoader

class ProductListActivity : BaseBindingActivity<DetailScrollBinding>(ProductListBindingInflater.INSTANCE),
    PurchasesUpdatedListener {
    /**
     * Both companion purchase handlers read this field, so setupBillingClient must run before any
     * purchase is handled; otherwise they throw UninitializedPropertyAccessException.
     */
    lateinit var billingClient: BillingClient
    lateinit var userQuotaLoader: UserQuotaLoader
    var selectedProduct: ProductDetails.SubscriptionOfferDetails? = null
    lateinit var rewardLoader: RewardLoader

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = ""
        binding.layout.isEnabled = false

        userQuotaLoader = UserQuotaLoader(this, UserQuotaCoroutine(this),
            { reloadQuotaCoroutine() }
        )

        binding.buttonOne.isEnabled = false
        binding.list!!.layoutManager = LinearLayoutManager(this)
        binding.list!!.addItemDecoration(GridSpacingDecoration(0, Dimensions.dpToPx(1f).toInt()))
        // The two views share one listener type and differ only by the integer: 0 for buttonTwo
        // and 1 for layout.
        binding.buttonTwo.setOnClickListener(RewardAdClickListener(this, 0))
        binding.layout.setOnClickListener(RewardAdClickListener(this, 1))
        // launchWhenStarted suspends the block while the activity is below STARTED, and the
        // lifecycle scope cancels it on destroy.
        lifecycleScope.launchWhenStarted { loadQuotaCoroutine() }
        lifecycleScope.launchWhenCreated { scrollEventCoroutine() }
    }

    /**
     * Only an OK result with a list is processed. USER_CANCELED is ignored silently, and every
     * other code shows the failure toast.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                // An OK result with no purchase list is still treated as a failure.
                if (purchases == null) {
                    showToastResource(R.string.purchase_failed)
                    return
                }

                // Only the first product ID of each purchase is checked. For the list [a, premium,
                // b], a is consumed, premium is acknowledged, and the return means b is never
                // launched.
                for (purchase in purchases) {
                    if ("premium" == purchase.products[0]) {
                        lifecycleScope.launchWhenStarted { verifyAndAcknowledgePurchase(this@ProductListActivity, purchase) }
                        return
                    } else {
                        lifecycleScope.launchWhenStarted { verifyAndConsumePurchase(this@ProductListActivity, purchase) }
                    }
                }
            }
            // A cancellation is deliberately left without a toast.
            BillingClient.BillingResponseCode.USER_CANCELED -> {
            }
            else -> showToastResource(R.string.purchase_failed)
        }
    }

    private fun showToastResource(resId: Int) = AppUtils.showToastResource(this, resId)

    /**
     * onLoaded runs only when body() returns a user. A missing body updates nothing, and
     * exceptions from the call propagate to the caller.
     */
    suspend fun loadUserQuota(onLoaded: (ChatUserResponse) -> Unit) {
        val response = ApiClient.serverApi.getChatUser()
        val user = response.body()

        if (user != null) {
            binding.ticker!!.setText(NumberFormatter.format(user.totalQuota), true)
            onLoaded(user)
        }
    }

    fun setupBillingClient() {
        // The builder requires enablePendingPurchases before build(). The connection starts
        // asynchronously, and BillingListener receives the setup callback.
        billingClient = BillingClient.newBuilder(this).setListener(this).enablePendingPurchases().build().also {
            it.startConnection(BillingListener(0, this))
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar up arrow closes this screen instead of using the default handling.
            android.R.id.home -> {
                finish()
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    companion object {
        const val DEFAULT_STATE = 0

        // Registers the premium purchase with the server, then acknowledges it with Play.
        @JvmStatic suspend fun verifyAndAcknowledgePurchase(activity: ProductListActivity, purchase: Purchase) {
            // The premium path uses the subscribePurchase endpoint. The request carries the first
            // product ID, the token, the order ID, the package name and the raw JSON.
            val response = ApiClient.serverApi.subscribePurchase(PurchaseRequest(purchase.products[0], purchase.purchaseToken, purchase.orderId, purchase.packageName, purchase.originalJson))
            val body = response.body()

            // When the server returns no body, the purchase is left unacknowledged and no event is
            // posted.
            if (body != null) {
                val billingClient = activity.billingClient
                val params = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.purchaseToken)
                    .build()
                // The result of the suspending acknowledge is not checked, so AcknowledgedEvent is
                // posted whatever Play replies.
                billingClient.acknowledgePurchase(params)
                EventBus.post(AcknowledgedEvent())
            }
        }

        // Registers the purchase with the server, then consumes it so it can be bought again.
        @JvmStatic suspend fun verifyAndConsumePurchase(activity: ProductListActivity, purchase: Purchase) {
            // Non-premium purchases go to the purchase endpoint instead of subscribePurchase.
            val response = ApiClient.serverApi.purchase(PurchaseRequest(purchase.products[0], purchase.purchaseToken, purchase.orderId, purchase.packageName, purchase.originalJson))
            val body = response.body()

            if (body != null) {
                val billingClient = activity.billingClient
                val consumeParams = ConsumeParams.newBuilder()
                    .setPurchaseToken(purchase.purchaseToken)
                    .build()
                val result = billingClient.consumePurchase(consumeParams)

                // Unlike the acknowledge path, the event is posted only when Play confirms the
                // consume with OK.
                if (result.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    EventBus.post(ConsumedEvent())
                }
            }
        }
    }
}
