package app.input

import android.net.Uri
import android.view.InputEvent

class UriEventHandler(private val owner: InputController, private val uri: Uri, private val event: InputEvent) {
    suspend fun run() {
        // Forwards the URI together with its triggering input event to source.
        owner.source.onUriEvent(uri, event)
    }
}
