/*
 * Converts dp to pixels with the system display metrics; for example, 8 dp becomes 16 px at
 * density 2.
 */
package ext

import android.content.res.Resources
import android.util.TypedValue

object Dimensions {
    /** Converts density-independent pixels to pixels on this device's screen. */
    @JvmStatic
    fun dpToPx(dp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().displayMetrics)
}
