package app.media;

import android.content.res.Resources;
import android.util.TypedValue;

public abstract class FlowExt {
    /**
     * Converts dp to pixels with the system display metrics.
     */
    public static float dp(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }
}
