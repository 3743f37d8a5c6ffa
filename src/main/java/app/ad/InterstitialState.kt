/*
 * Loads an AdMob interstitial and reloads after every showing, so an ad is usually ready. The
 * activity reads ad to show it and sets pendingAction to run once that ad closes.
 */
package app.ad

import android.app.Activity
import app.chat.ui2.ExitOrRateAction
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import io.syvitra.secretarychat.R

/**
 * The loaded interstitial ad, or null while none is loaded. Once a shown ad closes, pendingAction
 * runs and the next ad is loaded.
 */
class InterstitialState(private val activity: Activity) {
    @JvmField
    var ad: InterstitialAd? = null

    @JvmField
    var pendingAction: ExitOrRateAction? = null

    fun load() {
        InterstitialAd.load(activity, activity.getString(R.string.admob_ad_interstitial), AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(loaded: InterstitialAd) {
                    // The callback is set before ad is published, so any code that shows the ad
                    // finds closing already wired; both a dismissal and a failure to show end in
                    // closed.
                    loaded.setFullScreenContentCallback(object : FullScreenContentCallback() {
                        override fun onAdDismissedFullScreenContent() = closed()

                        override fun onAdFailedToShowFullScreenContent(error: AdError) = closed()
                    })
                    ad = loaded
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    ad = null
                }
            })
    }

    private fun closed() {
        ad = null
        // The action runs once and is then cleared, so the next ad closes with no action unless
        // one is set again.
        pendingAction?.run()
        pendingAction = null
        load()
    }
}
