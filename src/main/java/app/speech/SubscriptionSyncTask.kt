package app.speech

import androidx.activity.result.d_2
import api.ApiClient
import app.codec.SampleCountPrefs
import io.syvitra.secretarychat.setting.SubscribeExternalRequest

suspend fun syncSubscriptions(launcher: d_2) {
    // Queries "subs" purchases and keeps those missing either account identifier.
    q5.w_2.f(
        launcher,
        l2.a_2(0).apply { a = "subs" }.a()
    ).b.filter {
        // Purchases lacking either account identifier
        it.a() == null || it.a()?.z.isNullOrBlank() || it.a()?.A.isNullOrBlank()
    }.filter {
        // Skip orders that were already registered
        it.orderId !in SampleCountPrefs.pref.getStringSet("registered.subscribe.order.ids", emptySet())!!
    }.forEach { purchase ->
        val orderId = purchase.orderId.orEmpty()
        // The order id is stored and committed before the server call, so an order whose call
        // fails is skipped on later syncs.
        SampleCountPrefs.pref
            .getStringSet("registered.subscribe.order.ids", LinkedHashSet())
            ?.toMutableSet()!!
            .apply {
                // Adds to a copy, because the set returned by getStringSet must not be modified.
                add(orderId)
                SampleCountPrefs.editor.putStringSet("registered.subscribe.order.ids", this)
                SampleCountPrefs.editor.commit()
            }
        ApiClient.getServerApi().subscribeExternal(
            SubscribeExternalRequest(
                purchase.orderId ?: "",
                purchase.purchaseToken
            )
        )
    }
}
