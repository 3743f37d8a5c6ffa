/*
 * Starts the activity's product loading and the premium offer loading at the same time in the
 * caller's scope. It returns once both have finished, and awaitAll rethrows a failure from either
 * one.
 */
package app.billing.flow

import io.syvitra.secretarychat.billing.ProductListActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class PremiumScreenLoader(private val activity: ProductListActivity) {

    suspend fun CoroutineScope.load() {

        val productsJob = async { activity.loadProductsCoroutine() }
        val premiumJob = async { PremiumProductsLoader(activity).load() }

        listOf(productsJob, premiumJob).awaitAll()
    }
}
