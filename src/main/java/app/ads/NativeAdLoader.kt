package app.ads

import android.app.Activity
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import io.syvitra.secretarychat.R

/**
 * Requests one native ad and shows it in templateView; onResult gets the ad, or null when none
 * could be loaded.
 */
class NativeAdLoader(activity: Activity, templateView: TemplateView, onResult: (NativeAd?) -> Unit) {
    /** The loaded ad, or null while none is loaded. */
    var nativeAd: NativeAd? = null
        private set

    init {
        AdLoader.Builder(activity, activity.getString(R.string.admob_ad_native))
            .forNativeAd { ad ->
                nativeAd = ad
                templateView.setNativeAd(ad)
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
