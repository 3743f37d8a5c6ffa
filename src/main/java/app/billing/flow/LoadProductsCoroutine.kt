/*
 * Loads the in-app product screen in two stages. Each owned in-app purchase is first passed, one
 * at a time and awaited, to verifyAndAcknowledgePurchase. The server's product list is then
 * fetched and matched against Play Billing product details. Matched products become ProductItem
 * rows in an ItemAdapter on binding.list. The binding must be non-null throughout, since every
 * access uses !!.
 */
package app.billing.flow

import android.view.View
import api.ApiClient
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchasesAsync
import io.syvitra.secretarychat.billing.ProductListActivity

suspend fun ProductListActivity.loadProductsCoroutine() {
    billingClient.queryPurchasesAsync(
        QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build()
    ).purchasesList.forEach {
        verifyAndAcknowledgePurchase(it)
    }
    val productsResponse = ApiClient.getServerApi().getProducts()
    val productList = productsResponse.body() ?: return
    // An empty list hides the progress view and all of panelTwo, then returns before Play Billing
    // is queried.
    if (productList.isNullOrEmpty()) {
        binding!!.progress.visibility = View.INVISIBLE
        binding!!.panelTwo.visibility = View.GONE
        return
    }
    val productQueryListBuilder = QueryProductDetailsParams.newBuilder().apply {
        setProductList(productList.map {
            QueryProductDetailsParams.Product.newBuilder().apply {
                setProductId(it.productId)
                setProductType(BillingClient.ProductType.INAPP)
            }.build()
        })
    }
    val productDetailsList =
        billingClient.queryProductDetails(productQueryListBuilder.build()).productDetailsList
    // Keep only the products that Play Billing returned details for
    val items = productList.filter { product ->
        productDetailsList?.firstOrNull { it.productId == product.productId } != null
    }.map {
        // This !! cannot fail, because the filter above kept only ids that have a matching details
        // entry.
        ProductItem(it.token, productDetailsList?.firstOrNull { details -> it.productId == details.productId }!!)
    }
    binding!!.list!!.adapter = ItemAdapter(this, items)
    binding!!.progress.visibility = View.INVISIBLE
}
