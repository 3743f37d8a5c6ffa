/*
 * Routes ProfileEvent bus events to the activity; only ProfileSettingsEvent is handled, and
 * anything else is dropped.
 */
package app.chat.ui2

import app.event.EventBus
import app.event.ProfileEvent
import io.syvitra.secretarychat.MainActivity

internal suspend fun MainActivity.profileSubscriberCoroutine() = EventBus.subscribe(ProfileEvent::class.java) { event ->
    when (event) {
        is ProfileSettingsEvent -> handleProfileSettingsEvent(event)
    }
}
