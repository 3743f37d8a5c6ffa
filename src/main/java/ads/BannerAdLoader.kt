/*
 * Adds an AdMob banner to a layout when the user is one who sees ads. All the work happens during
 * construction, so creating the object is the only call a screen needs.
 */
package ads

import android.app.Activity
import android.view.ViewGroup
import app.codec.SampleCountPrefs
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import io.syvitra.secretarychat.R

/**
 * Puts a banner of the given size into container and requests an ad for it, only for users who see
 * ads: not premium, and "ad.viewable" (true if unset).
 */
class BannerAdLoader(activity: Activity, container: ViewGroup, adSize: AdSize) {
    init {
        if (!SampleCountPrefs.pref.getBoolean("premium", false) && SampleCountPrefs.pref.getBoolean("ad.viewable", true)) load(activity, container, adSize)
    }

    private fun load(activity: Activity, container: ViewGroup, adSize: AdSize) {
        val adView = AdView(activity)
        adView.setAdSize(adSize)
        adView.setAdUnitId(activity.getString(R.string.admob_ad_banner))
        // Attached before loadAd, so the banner already sits in the container while its request
        // runs.
        container.addView(adView)
        adView.loadAd(AdRequest.Builder().build())
    }
}
