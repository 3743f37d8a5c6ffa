/*
 * Holds a rewarded AdMob ad for ProductListActivity and serves as its reward listener. A fresh ad
 * is requested on construction and again each time the user earns a reward. The activity's quota
 * is refreshed at the same moment, so the reward the server credits shows up.
 */
package ads

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import io.syvitra.secretarychat.R
import io.syvitra.secretarychat.billing.ProductListActivity

/**
 * Keeps the product screen's rewarded ad: loads one at once and after each earned reward. The
 * reward itself is credited by the server; on earning it the quota is reloaded.
 */
class RewardLoader(@JvmField val host: ProductListActivity) : OnUserEarnedRewardListener {
    /** The loaded ad, or null while none is loaded. */
    @JvmField
    var rewardedAd: RewardedAd? = null

    init {
        load()
    }

    private fun load() {
        RewardedAd.load(host, host.getString(R.string.admob_ad_reward), AdRequest.Builder().build(),
            object : RewardedAdLoadCallback() {
                override fun onAdLoaded(ad: RewardedAd) {
                    rewardedAd = ad
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    // Nothing here retries after a failed load; the next request is made only
                    // after another earned reward.
                    rewardedAd = null
                }
            })
    }

    override fun onUserEarnedReward(rewardItem: RewardItem) {
        // Cleared first because a shown rewarded ad cannot be shown again; rewardedAd stays null
        // until the new load completes.
        rewardedAd = null
        load()
        host.userQuotaLoader.refresh()
    }
}
