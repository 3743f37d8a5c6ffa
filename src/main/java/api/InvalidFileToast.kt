/*
 * Shows the invalid_file toast over the resumed activity from the main thread when a 415 arrives,
 * and does nothing when no activity is resumed.
 */
package api

import app.codec.ApplicationHolder
import app.speech.AppUtils
import io.syvitra.secretarychat.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class InvalidFileToast {
    suspend fun run() {
        // coroutineScope waits for the handler and rethrows its failure here.
        coroutineScope { launch(Dispatchers.Main) { ApplicationHolder.resumedActivity?.let { AppUtils.showToastResource(it, R.string.invalid_file) } } }
    }
}
