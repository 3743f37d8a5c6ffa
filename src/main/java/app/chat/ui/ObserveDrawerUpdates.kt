package app.chat.ui

import app.event.EventBus
import app.event.ImageModelEvent
import io.syvitra.secretarychat.widget.DrawerFragment

class ObserveDrawerUpdates(
    private val fragment: DrawerFragment,
) {
    suspend fun execute() {
        // Routes ImageModelEvent events from EventBus to ImageModelNameUpdater for this fragment.
        EventBus.subscribe(ImageModelEvent::class.java, ImageModelNameUpdater(fragment, null))
    }
}
