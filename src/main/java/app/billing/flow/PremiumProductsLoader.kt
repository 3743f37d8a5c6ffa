/*
 * Builds the premium subscription picker on the product list screen and wires up its purchase
 * button. load asks the billing client for the "premium" subscription and keeps the offers whose
 * base plan the server lists. It inflates one selectable row per kept offer, cheapest first,
 * showing the price, the period and the saving against the cheapest offer. Selecting a row stores
 * its offer in the activity's selectedProduct, which the purchase button reads to launch the
 * billing flow. bindPremiumButton turns each inflated row into its binding and throws at once if a
 * required child view is absent.
 */
package app.billing.flow

import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.viewbinding.ViewBindings
import api.ApiClient
import app.ui.RadioRowBinding
import app.codec.SampleCountPrefs
import app.util.PeriodLabels
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.queryProductDetails
import io.syvitra.secretarychat.R
import io.syvitra.secretarychat.billing.ProductListActivity
import io.syvitra.secretarychat.billing.ProductResponse
import java.time.Period

class PremiumProductsLoader(private val activity: ProductListActivity) {

    /**
     * Runs in the caller's coroutine and suspends on the product query. It expects the activity's
     * binding and billing client to be ready, since binding is dereferenced with !!.
     */
    suspend fun load() {
        val billingClient = activity.billingClient

        val premiumIds = listOf("premium")
        val productList = premiumIds.map { id ->
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(id)
                .setProductType(BillingClient.ProductType.SUBS)
                .build()
        }
        val params = QueryProductDetailsParams.newBuilder()
            .setProductList(productList)
            .build()

        val productDetailsResult = billingClient.queryProductDetails(params)

        val binding = activity.binding!!
        // Old rows are cleared before the early return below. A reload therefore never duplicates
        // rows, and it leaves the panel empty when no product comes back.
        binding.layoutPremiumButton.removeAllViews()

        // With no product details, the function returns here. The progress indicator stays visible
        // and the purchase button keeps its previous state and listener.
        val productDetails = productDetailsResult.productDetailsList?.getOrNull(0) ?: return

        val response = ApiClient.getServerApi().getSubscribePlans()
        // Null means the server gave no list, so no offer is filtered out
        val productIds = response.body()
            ?.map(ProductResponse::productId)
            ?.toSet()

        // Cheapest offer by its first pricing phase; the savings of every row are measured against it
        val cheapest = productDetails.subscriptionOfferDetails
            ?.minBy { it.pricingPhases.pricingPhaseList[0].priceAmountMicros }!!

        val offers = productDetails.subscriptionOfferDetails
        if (offers != null) {
            val shownOffers = offers
                .sortedBy { it.pricingPhases.pricingPhaseList[0].priceAmountMicros }
                .filter { offer -> productIds?.contains(offer.basePlanId) ?: true }
            for (offer in shownOffers) {
                // The row is inflated without a parent so that it can be configured first. It is
                // attached to the panel at the end of the loop.
                val view = LayoutInflater.from(activity).inflate(R.layout.layout_premium_button, null, false)
                val itemBinding = bindPremiumButton(view)
                val root = itemBinding.root
                val radioButton = itemBinding.radioButton

                val pricePhase = offer.pricingPhases.pricingPhaseList[0]
                itemBinding.textViewPremiumPrice.text =
                    pricePhase.formattedPrice + "/" + PeriodLabels.format(activity, pricePhase.billingPeriod)
                itemBinding.textViewButtonPremium.text = PeriodLabels.format(activity, pricePhase.billingPeriod)
                // Only the cheapest offer hides its savings label. Every other row shows how much
                // it saves against that cheapest offer.
                itemBinding.textViewSavePercent.visibility = if (cheapest != offer) View.VISIBLE else View.GONE

                // Price per day, counting a year as 360 days and a month as 30
                val basePhase = cheapest.pricingPhases.pricingPhaseList[0]
                val basePeriod = Period.parse(basePhase.billingPeriod)
                val baseDays = basePeriod.years * 360 + (basePeriod.months * 30 + basePeriod.days)
                val targetPhase = offer.pricingPhases.pricingPhaseList[0]
                val targetPeriod = Period.parse(targetPhase.billingPeriod)
                val targetDays = targetPeriod.years * 360 + (targetPeriod.months * 30 + targetPeriod.days)
                // This uses Long integer division, so per-day prices are truncated. Example: the
                // cheapest offer is P1M at 10,000,000 micros, giving 333,333 per day. A P1Y offer
                // at 100,000,000 micros gives 277,777 per day. The saving is 55,556 / 333,333 ×
                // 100 ≈ 16.67, which truncates to "SAVE 16%".
                val basePerDay = basePhase.priceAmountMicros / baseDays
                itemBinding.textViewSavePercent.text = "SAVE " +
                    ((basePerDay - targetPhase.priceAmountMicros / targetDays).toFloat() / basePerDay * 100).toInt() +
                    "%"

                // A click first unselects and unchecks every row in the panel, and only then marks
                // this one. This keeps a single checked row, the one stored as selectedProduct.
                itemBinding.rootLayout.setOnClickListener {
                    val panel = activity.binding!!.layoutPremiumButton
                    for (index in 0 until panel.childCount) {
                        val child = panel.getChildAt(index)
                        child.isSelected = false
                        child.findViewById<AppCompatRadioButton>(R.id.radioButton)?.isChecked = false
                    }
                    root.isSelected = true
                    radioButton.isChecked = true
                    activity.selectedProduct = offer
                }

                // The "basic" base plan starts out selected. If no offer has that id, nothing is
                // preselected, and the purchase button does nothing until a row is clicked.
                if (offer.basePlanId == "basic") {
                    root.isSelected = true
                    radioButton.isChecked = true
                    activity.selectedProduct = offer
                }

                activity.binding!!.layoutPremiumButton.addView(root)
            }
        }

        // This is reached only once a product was found. The loading indicator is hidden and
        // purchase is enabled after all rows have been added.
        activity.binding!!.let { scroll ->
            scroll.progressTwo.visibility = View.GONE
            scroll.buttonOne.isEnabled = true
        }

        activity.binding!!.buttonOne.setOnClickListener {
            // The offer is read at click time, so the purchase uses whichever row was selected
            // last.
            val offer = activity.selectedProduct ?: return@setOnClickListener
            // Tagged with the user's id, so the subscription sync does not take it for one bought
            // outside the app.
            val adId = SampleCountPrefs.pref.getString("adid", "")
            val flowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(
                    listOf(
                        BillingFlowParams.ProductDetailsParams.newBuilder()
                            .setProductDetails(productDetails)
                            .setOfferToken(offer.offerToken)
                            .build()
                    )
                )
                .setObfuscatedAccountId(adId)
                .setObfuscatedProfileId(adId)
                .build()
            activity.billingClient.launchBillingFlow(activity, flowParams)
        }
    }

    /**
     * Looks up the required children one by one. missingId holds the id currently being searched
     * for, so the exception names the first child that is absent. The row's root view must be a
     * RelativeLayout for the cast to succeed.
     */
    private fun bindPremiumButton(view: View): RadioRowBinding {
        var missingId = R.id.radioButton
        val radioButton = ViewBindings.findChildViewById<AppCompatRadioButton>(view, R.id.radioButton)
        if (radioButton != null) {
            missingId = R.id.rootLayout
            val rootLayout = ViewBindings.findChildViewById<LinearLayoutCompat>(view, R.id.rootLayout)
            if (rootLayout != null) {
                missingId = R.id.textViewButtonPremium
                val buttonText = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.textViewButtonPremium)
                if (buttonText != null) {
                    missingId = R.id.textViewPremiumPrice
                    val priceText = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.textViewPremiumPrice)
                    if (priceText != null) {
                        val saveText = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.textViewSavePercent)
                        if (saveText != null) {
                            return RadioRowBinding(
                                view as RelativeLayout,
                                radioButton,
                                rootLayout,
                                buttonText,
                                priceText,
                                saveText
                            )
                        }
                        // This is reached only when the savings label alone is absent, after all
                        // the earlier lookups have succeeded.
                        missingId = R.id.textViewSavePercent
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
