/*
 * Fetches the admob property from the server API; a null body returns with no view changed.
 * Otherwise it enables the layout and buttonTwo, labels the button with the formatted reward token
 * amount, and hides progressOne.
 */
package app.billing.flow

import android.view.View
import api.ApiClient
import app.codec.NumberFormatter
import io.syvitra.secretarychat.R
import io.syvitra.secretarychat.billing.ProductListActivity

suspend fun ProductListActivity.rewardAdsCoroutine() {
    val response = ApiClient.getServerApi().getAdmobProperty()
    val admobProperty = response.body() ?: return
    binding!!.layout.isEnabled = true
    binding!!.buttonTwo.text = getString(R.string.get_ntoken_by_ads, NumberFormatter.format(admobProperty.rewardToken))
    binding!!.buttonTwo.isEnabled = true
    binding!!.progressOne.visibility = View.GONE
}
