package app.chat.ui

import app.event.EventBus
import app.event.ModelEvent
import io.syvitra.secretarychat.widget.DrawerFragment

class ObserveDrawerEvents(
    private val fragment: DrawerFragment,
) {
    suspend fun execute() {
        // Routes ModelEvent events from EventBus to DisplayNameUpdater for this fragment.
        EventBus.subscribe(ModelEvent::class.java, DisplayNameUpdater(fragment, null))
    }
}
