package ads

import android.app.Activity
import android.view.ViewGroup
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import io.syvitra.secretarychat.R

/** Puts a banner of the given size into container and requests an ad for it. */
class BannerAdLoader(activity: Activity, container: ViewGroup, adSize: AdSize) {
    init {
        val adView = AdView(activity)
        adView.setAdSize(adSize)
        adView.setAdUnitId(activity.getString(R.string.admob_ad_banner))
        container.addView(adView)
        adView.loadAd(AdRequest.Builder().build())
    }
}
