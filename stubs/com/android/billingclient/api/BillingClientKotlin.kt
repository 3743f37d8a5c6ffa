// Stand-in for the suspend extensions of com.android.billingclient:billing-ktx (and their result
// classes), not served here. They answer from what a test put on the StoreShelf.
@file:JvmName("BillingClientKotlinKt")

package com.android.billingclient.api

/**
 * These suspend functions answer at once from StoreShelf without suspending, and the queries
 * always report OK; billing-ktx suspends until the Play service replies.
 */
class ProductDetailsResult(val billingResult: BillingResult, val productDetailsList: List<ProductDetails>?)

class PurchasesResult(val billingResult: BillingResult, val purchasesList: List<Purchase>)

class ConsumeResult(val billingResult: BillingResult, val purchaseToken: String?)

/** The asked products that are on the shelf. */
suspend fun BillingClient.queryProductDetails(params: QueryProductDetailsParams): ProductDetailsResult =
    ProductDetailsResult(
        BillingResult(BillingClient.BillingResponseCode.OK),
        StoreShelf.products.filter { shelf ->
            params.productList.any { it.productId == shelf.productId && it.productType == shelf.productType }
        }
    )

/** The held purchases of the asked type. */
suspend fun BillingClient.queryPurchasesAsync(params: QueryPurchasesParams): PurchasesResult =
    PurchasesResult(
        BillingResult(BillingClient.BillingResponseCode.OK),
        StoreShelf.held.filterValues { it == params.productType }.keys.toList()
    )

/** OK for a held purchase, which is then acknowledged; ITEM_NOT_OWNED otherwise. */
suspend fun BillingClient.acknowledgePurchase(params: AcknowledgePurchaseParams): BillingResult =
    BillingResult(
        if (StoreShelf.held.keys.any { it.purchaseToken == params.purchaseToken }) {
            StoreShelf.acknowledged.add(params.purchaseToken)
            BillingClient.BillingResponseCode.OK
        } else BillingClient.BillingResponseCode.ITEM_NOT_OWNED
    )

/** A held purchase is consumed (no longer held): OK; otherwise ITEM_NOT_OWNED. */
suspend fun BillingClient.consumePurchase(params: ConsumeParams): ConsumeResult =
    ConsumeResult(
        BillingResult(
            if (StoreShelf.held.keys.removeIf { it.purchaseToken == params.purchaseToken }) BillingClient.BillingResponseCode.OK
            else BillingClient.BillingResponseCode.ITEM_NOT_OWNED
        ),
        params.purchaseToken
    )
