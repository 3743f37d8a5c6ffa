/*
 * Keeps a URI, and on run registers it as a trigger with the owner's mMeasurementManager.
 */
package app.input

import android.net.Uri

class RegisterTrigger(private val owner: InputController, private val uri: Uri) {
    suspend fun run() {
        // Forwards only the URI; no input event accompanies this path.
        owner.mMeasurementManager.registerTrigger(uri)
    }
}
