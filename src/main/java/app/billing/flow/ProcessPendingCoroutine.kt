package app.billing.flow

import app.request.QuotaRequest
import io.syvitra.secretarychat.billing.ProductListActivity

suspend fun ProductListActivity.processPendingCoroutine() {
    // Reloads quota through a QuotaRequest built from 2 and this activity.
    loadUserQuota(QuotaRequest(2, this))
}
