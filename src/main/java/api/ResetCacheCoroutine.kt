package api

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Runs [UpgradeRequiredHandler] and waits for it to finish.
 */
internal suspend fun resetCacheCoroutine() {
    // The lambda's return value decides the outcome: a suspension marker parks this coroutine
    // until the continuation is resumed; any other value returns at once.
    suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
        hb.d_2.t(UpgradeRequiredHandler(null), continuation)
    }
}
