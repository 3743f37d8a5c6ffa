package app.chat.ui2

import app.billing.flow.BillingListener
import io.syvitra.secretarychat.MainActivity
import com.android.billingclient.api.BillingClient

suspend fun MainActivity.bindService() {
    BillingClient.newBuilder(this).setListener { _, _ -> }.enablePendingPurchases().build().apply {
        // Inside apply, this is the new client, not the activity.
        startConnection(BillingListener(1, this))
    }
}
