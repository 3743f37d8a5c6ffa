package app.chat.ui

import app.event.EventBus
import app.event.UserProfile
import io.syvitra.secretarychat.widget.DrawerFragment

class ObserveDrawerEvents(
    private val fragment: DrawerFragment,
) {
    suspend fun execute() {
        // Routes UserProfile events from EventBus to DisplayNameUpdater for this fragment.
        EventBus.subscribe(UserProfile::class.java, DisplayNameUpdater(fragment, null))
    }
}
