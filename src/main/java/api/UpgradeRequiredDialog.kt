/*
 * Handles a 426 answer by showing the need_upgrade dialog on the main thread, with
 * ExitOrRateAction.OPEN_STORE's run passed as its action.
 */
package api

import app.chat.ui2.ExitOrRateAction
import app.codec.ApplicationHolder
import app.media.AppHelpers
import io.syvitra.secretarychat.R
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Shows the upgrade dialog and waits for it to finish.
 */
internal suspend fun showUpgradeRequiredDialog() {
    // The lambda's return value decides the outcome: a suspension marker parks this coroutine
    // until the continuation is resumed; any other value returns at once.
    suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
        suspend {
            // startCoroutineUninterceptedOrReturn runs this block on the outer continuation. The
            // caller therefore resumes only after the switch to Main and back, and withContext
            // returns the suspension marker while it waits.
            withContext(Dispatchers.Main) {
                val context = ApplicationHolder.getApplication()
                AppHelpers.showErrorDialog(ApplicationHolder.resumedActivity, context.getString(R.string.need_upgrade), context.getString(R.string.need_upgrade_descrption), context.getString(R.string.upgrade), null, ExitOrRateAction.OPEN_STORE::run, 24)
            }
        }.startCoroutineUninterceptedOrReturn(continuation)
    }
}
