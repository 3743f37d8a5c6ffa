/*
 * Shows the generic server_error string in an error dialog on the main thread for any 5xx answer;
 * resumedActivity is handed over as is, even when it is null.
 */
package api

import app.codec.ApplicationHolder
import app.media.AppHelpers
import io.syvitra.secretarychat.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class ServerErrorDialog {
    suspend fun run() {
        // coroutineScope waits for the handler and rethrows its failure here.
        coroutineScope { launch(Dispatchers.Main) { AppHelpers.showErrorDialog(ApplicationHolder.resumedActivity, null, ApplicationHolder.getApplication().getString(R.string.server_error), null, null, null, 61) } }
    }
}
