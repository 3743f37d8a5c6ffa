/*
 * Creates the interstitial state and starts its first load during construction.
 */
package app.ad

import android.app.Activity

/** Keeps the chat screen's interstitial ad; activity shows it. */
class InterstitialLoader(@JvmField val activity: Activity) {
    @JvmField
    val state = InterstitialState(activity)

    init {
        state.load()
    }
}
