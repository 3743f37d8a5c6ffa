/*
 * Suspends until cancelled, handing every MessageResendEvent, such as those
 * ResendMessageContinuation posts, to QuotaCheckSuspendLambda.
 */
package app.chat.ui2

import app.chat.event.MessageResendEvent
import app.event.EventBus
import io.syvitra.secretarychat.MainActivity

suspend fun MainActivity.observeResendRequests() {
    // Each call subscribes another QuotaCheckSuspendLambda bound to this activity.
    EventBus.subscribe(MessageResendEvent::class.java, QuotaCheckSuspendLambda(this, null))
}
