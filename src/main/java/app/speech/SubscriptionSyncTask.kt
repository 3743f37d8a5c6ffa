/*
 * Reports subscription purchases to the server. It queries "subs" purchases and keeps those
 * missing either account identifier. It drops orders whose IDs are already in the
 * "registered.subscribe.order.ids" preference set. For each remaining purchase it records the
 * order ID, then sends the order ID and purchase token through ApiClient. SubscriptionSyncTask
 * wraps this as a launch block.
 */
package app.speech

import com.android.billingclient.api.*
import api.ApiClient
import app.codec.SampleCountPrefs
import io.syvitra.secretarychat.setting.SubscribeExternalRequest
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

suspend fun syncSubscriptions(launcher: BillingClient) {
    // Only subscription purchases are considered. A blank identifier counts the same as a missing
    // one.
    launcher.queryPurchasesAsync(
        QueryPurchasesParams.newBuilder().setProductType("subs").build()
    ).purchasesList.filter {
        // Purchases lacking either account identifier
        it.accountIdentifiers == null || it.accountIdentifiers?.obfuscatedAccountId.isNullOrBlank() || it.accountIdentifiers?.obfuscatedProfileId.isNullOrBlank()
    }.filter {
        // Skip orders that were already registered
        it.orderId !in SampleCountPrefs.pref.getStringSet("registered.subscribe.order.ids", emptySet())!!
    }.forEach { purchase ->
        val orderId = purchase.orderId.orEmpty()
        // The stored set is copied into a mutable set before adding, because the set returned by
        // getStringSet must not be modified.
        SampleCountPrefs.pref
            .getStringSet("registered.subscribe.order.ids", LinkedHashSet())
            ?.toMutableSet()!!
            .apply {
                // A null order ID is stored as the empty string, so later purchases with a null
                // order ID are not skipped by the filter.
                add(orderId)
                SampleCountPrefs.editor.putStringSet("registered.subscribe.order.ids", this)
                SampleCountPrefs.editor.commit()
            }
        // The order is recorded before this call, so a later run skips it whatever the call's
        // outcome.
        ApiClient.getServerApi().subscribeExternal(
            SubscribeExternalRequest(
                purchase.orderId ?: "",
                purchase.purchaseToken
            )
        )
    }
}

/**
 * The launch block BillingListener starts once billing is connected: runs syncSubscriptions on
 * client. completion is the Java call form's unused continuation argument.
 */
class SubscriptionSyncTask(
    private val client: BillingClient,
    completion: Continuation<*>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    /**
     * Starts syncSubscriptions with the launched coroutine's continuation.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { syncSubscriptions(client) }.startCoroutineUninterceptedOrReturn(completion)
}
