/*
 * A second suspending entry point that makes the same call as loadQuotaCoroutine.
 */
package app.billing.flow

import app.quota.QuotaType
import io.syvitra.secretarychat.billing.ProductListActivity

/**
 * Only reloads the user quota with QuotaType.DEFAULT.
 */
suspend fun ProductListActivity.reloadQuotaCoroutine() {
    loadUserQuota(QuotaType.DEFAULT)
}
