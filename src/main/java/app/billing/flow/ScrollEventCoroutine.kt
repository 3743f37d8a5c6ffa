/*
 * On each ScrollEvent from the EventBus, scrolls the product screen's secondary view back to its
 * origin and then reloads the user's quota.
 */
package app.billing.flow

import app.event.EventBus
import app.event.ScrollEvent
import app.quota.QuotaType
import io.syvitra.secretarychat.billing.ProductListActivity

suspend fun ProductListActivity.scrollEventCoroutine() {
    // binding must be set whenever an event arrives, or the !! throws inside the handler.
    EventBus.subscribe(ScrollEvent::class.java) {
        // Scroll back to the top before reloading
        binding!!.secondaryScroll.apply {
            // Scrolling by the negated offsets lands at 0,0; from y=300 it scrolls by -300.
            smoothScrollBy(0 - scrollX, 0 - scrollY)
        }
        loadUserQuota(QuotaType.DEFAULT)
    }
}
