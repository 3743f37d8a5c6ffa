/*
 * Wraps AdMob's AdLoader for native ads in two modes. Given a TemplateView, it fills that view as
 * soon as an ad arrives. Without one, it keeps a single ad ready, which pollAd hands out and
 * immediately replaces. Premium users and users with ad.viewable off get onResult(null) at once,
 * and no request is made.
 */
package app.ads

import android.app.Activity
import app.codec.SampleCountPrefs
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import io.syvitra.secretarychat.R

/**
 * Requests one native ad and shows it in templateView, when there is one; onResult gets the ad, or
 * null when none could be loaded. Without a template view the ad is only held, for pollAd.
 */
class NativeAdLoader(
    private val activity: Activity,
    private val templateView: TemplateView?,
    private val onResult: (NativeAd?) -> Unit,
) {
    /** The loaded ad, or null while none is loaded. */
    var nativeAd: NativeAd? = null
        private set

    /** Loads one ad ahead, held until pollAd hands it out. */
    constructor(activity: Activity) : this(activity, null, {})

    init {
        load()
    }

    /** The ad loaded ahead, or null; the next one is requested at once. */
    fun pollAd(): NativeAd? = nativeAd.also {
        // Cleared before reloading so the ad just returned is handed out only once; nativeAd stays
        // null until the new ad arrives, so polling again too soon returns null.
        nativeAd = null
        load()
    }

    // Ads are requested only for users who see ads: not premium, and "ad.viewable" (true if unset).
    private fun load() {
        if (SampleCountPrefs.pref.getBoolean("premium", false) || !SampleCountPrefs.pref.getBoolean("ad.viewable", true)) {
            onResult(null)
            return
        }
        AdLoader.Builder(activity, activity.getString(R.string.admob_ad_native))
            .forNativeAd { ad ->
                nativeAd = ad
                // The view is filled before onResult runs, so a callback such as
                // NativeAdRowCallback unhides a row that already holds the ad.
                templateView?.setNativeAd(ad)
                onResult(ad)
            }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(error: LoadAdError) {
                    onResult(null)
                }
            })
            .build()
            .loadAd(AdRequest.Builder().build())
    }
}
