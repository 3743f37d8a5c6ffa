/*
 * Shows the ban message from a 401 body in an error dialog on the main thread, passing
 * ExitOrRateAction.EXIT_APP's run as the dialog's action.
 */
package api

import app.chat.ui2.ExitOrRateAction
import app.codec.ApplicationHolder
import app.media.AppHelpers
import app.speech.GsonHolder
import io.syvitra.secretarychat.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kr.pelvara.common.http.ErrorDto

class BannedUserDialog(private val text: String) {
    suspend fun run() {
        // Passes the raw text unchanged to the handler and awaits it.
        coroutineScope { launch(Dispatchers.Main) {
            // A body that is not JSON, or an empty one, gives no message.
            val message = try {
                // The elvis covers both a null parse result and the caught failure, so every path
                // without a message ends at the banned_user_description string.
                GsonHolder.gson.fromJson(text, ErrorDto::class.java)?.message
            } catch (exception: Exception) {
                null
            } ?: ApplicationHolder.getApplication().getString(R.string.banned_user_description)
            AppHelpers.showErrorDialog(ApplicationHolder.resumedActivity, null, message, null, null, ExitOrRateAction.EXIT_APP::run, 29)
        } }
    }
}
