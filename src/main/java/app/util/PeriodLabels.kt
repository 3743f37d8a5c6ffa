/*
 * Turns a billing period code into a localized label for the premium rows.
 */
package app.util

import android.content.Context
import io.syvitra.secretarychat.R

/** Names a subscription's ISO-8601 billing period ("P1M") for the premium rows. */
object PeriodLabels {
    /**
     * Only whole codes match. Any other value, for example P2M, is returned unchanged instead of
     * failing.
     */
    fun format(context: Context, billingPeriod: String): String = when (billingPeriod) {
        "P1W" -> context.getString(R.string.period_week)
        "P1M" -> context.getString(R.string.period_month)
        "P3M" -> context.getString(R.string.period_three_months)
        "P6M" -> context.getString(R.string.period_six_months)
        "P1Y" -> context.getString(R.string.period_year)
        else -> billingPeriod
    }
}
