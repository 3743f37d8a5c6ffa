/*
 * Keeps a URI and an input event, and on run registers both as a source with the owner's
 * mMeasurementManager.
 */
package app.input

import android.net.Uri
import android.view.InputEvent

class RegisterSource(private val owner: InputController, private val uri: Uri, private val event: InputEvent) {
    suspend fun run() {
        // Forwards the URI together with its triggering input event to mMeasurementManager.
        owner.mMeasurementManager.registerSource(uri, event)
    }
}
