/*
 * Answers a 403 with a short toast telling the user to buy premium, then opens ProductListActivity
 * from the resumed activity, all on the main thread.
 */
package api

import android.content.Intent
import android.widget.Toast
import app.codec.ApplicationHolder
import app.speech.AppUtils
import io.syvitra.secretarychat.R
import io.syvitra.secretarychat.billing.ProductListActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class PremiumRequiredRedirect {
    suspend fun run() {
        // coroutineScope waits for the handler and rethrows its failure here.
        coroutineScope { launch(Dispatchers.Main) {
            // Without a resumed activity neither the toast nor the product screen appears.
            val activity = ApplicationHolder.resumedActivity ?: return@launch
            AppUtils.showToast(Toast.LENGTH_SHORT, activity, ApplicationHolder.getApplication().getString(R.string.please_buy_premium))
            activity.startActivity(Intent(activity, ProductListActivity::class.java))
        } }
    }
}
