package api

import android.content.Intent
import app.codec.ApplicationHolder
import app.speech.AppUtils
import io.syvitra.secretarychat.R
import io.syvitra.secretarychat.billing.ProductListActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class PremiumRequiredCheck {
    suspend fun run() {
        // coroutineScope waits for the handler and rethrows its failure here.
        coroutineScope { launch(Dispatchers.Main) {
            val callback = ApplicationHolder.resumedActivity ?: return@launch
            AppUtils.showToast(0, callback, ApplicationHolder.getApplication().getString(R.string.please_buy_premium))
            callback.startActivity(Intent(callback, ProductListActivity::class.java))
        } }
    }
}
