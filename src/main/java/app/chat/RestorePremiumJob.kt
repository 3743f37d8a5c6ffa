/*
 * Restores a premium subscription by querying the billing client for owned subscription purchases,
 * sending the first one's order id and token to the server, and reporting the outcome with a
 * toast. After a successful restore it closes the current task's activities and starts
 * MainActivity.
 */
package app.chat

import android.content.Intent
import android.widget.Toast
import api.ApiClient
import app.speech.toast
import io.syvitra.secretarychat.MainActivity
import io.syvitra.secretarychat.R
import io.syvitra.secretarychat.setting.PremiumRestoreRequest
import io.syvitra.secretarychat.setting.SettingActivity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryPurchasesAsync

class RestorePremiumJob(
    private val launcher: BillingClient,
    private val activity: SettingActivity,
) {
    suspend fun execute() {
        val params =
            QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.SUBS)
                .build()
        val response = launcher.queryPurchasesAsync(params)
        // With no owned subscription there is nothing to restore, and only the first purchase is
        // sent even if several exist.
        if (!response.purchasesList.isEmpty()) {
            val purchase = response.purchasesList[0]
            val data = PremiumRestoreRequest(purchase.orderId!!, purchase.purchaseToken)
            val newResponse = ApiClient.getServerApi().restorePremium(data)
            // A missing body ends the job without any toast.
            val body = newResponse.body() ?: return
            if (body.success) {
                activity.toast(activity.getString(R.string.premium_restored), Toast.LENGTH_SHORT)
                // finishAffinity closes this activity and those below it in its task, so
                // MainActivity starts on its own.
                activity.finishAffinity()
                activity.startActivity(Intent(activity, MainActivity::class.java))
            } else {
                activity.toast(activity.getString(R.string.already_premium), Toast.LENGTH_SHORT)
            }
        } else {
            activity.toast(activity.getString(R.string.no_premium), Toast.LENGTH_SHORT)
        }
    }
}
