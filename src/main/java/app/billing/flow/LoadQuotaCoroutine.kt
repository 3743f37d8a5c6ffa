/*
 * Suspends while the product screen reloads the user's quota with the DEFAULT type.
 */
package app.billing.flow

import app.quota.QuotaType
import io.syvitra.secretarychat.billing.ProductListActivity

suspend fun ProductListActivity.loadQuotaCoroutine() {
    // Reloads quota through a QuotaRequest built from 2 and this activity.
    loadUserQuota(QuotaType.DEFAULT)
}
