/*
 * Its function type matches NativeAdLoader's onResult, so it can be passed there directly.
 */
package app.callback

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.nativead.NativeAd

/** Shows a list's native-ad row once its ad is loaded, and collapses the row when none is. */
class NativeAdRowCallback(private val holder: RecyclerView.ViewHolder) : (NativeAd?) -> Unit {
    override fun invoke(ad: NativeAd?) {
        val row = holder.itemView
        row.visibility = if (ad != null) View.VISIBLE else View.GONE
        // Height is reset along with visibility, so a recycled row that was collapsed to 0 grows
        // back to its content when a later ad arrives.
        row.layoutParams = row.layoutParams.apply {
            height = if (ad != null) ViewGroup.LayoutParams.WRAP_CONTENT else 0
        }
    }
}
