/*
 * Acts as a callback that takes the loaded user, ignores it, and sets up billing and the rewarded
 * ad on the product screen.
 */
package callbacks

import ads.RewardLoader
import androidx.lifecycle.lifecycleScope
import app.billing.flow.rewardAdsCoroutine
import io.syvitra.secretarychat.billing.ProductListActivity
import io.syvitra.secretarychat.user.ChatUserResponse
import kotlinx.coroutines.launch

/**
 * Runs once the product screen has the user's quota: connects Play Billing (which then fills the
 * product and premium lists) and prepares the rewarded ad and its button.
 */
class UserQuotaCoroutine(private val activity: ProductListActivity) : (ChatUserResponse) -> Unit {
    override fun invoke(user: ChatUserResponse) {
        activity.setupBillingClient()
        activity.rewardLoader = RewardLoader(activity)
        // Launched after the loader is set and in the activity's lifecycle scope, so it stops when
        // the screen is destroyed.
        activity.lifecycleScope.launch { activity.rewardAdsCoroutine() }
    }
}
