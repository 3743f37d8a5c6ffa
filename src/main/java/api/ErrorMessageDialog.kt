/*
 * Shows the message carried in a 4xx error body in a dialog on the main thread, falling back to
 * the generic server_error string.
 */
package api

import app.codec.ApplicationHolder
import app.media.AppHelpers
import app.speech.GsonHolder
import io.syvitra.secretarychat.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kr.pelvara.common.http.ErrorDto

class ErrorMessageDialog(private val text: String) {
    suspend fun run() {
        // Passes the raw text unchanged to the handler and awaits it.
        coroutineScope { launch(Dispatchers.Main) {
            val serverError = ApplicationHolder.getApplication().getString(R.string.server_error)
            val errorDto = try {
                GsonHolder.gson.fromJson(text, ErrorDto::class.java)
            } catch (exception: Exception) {
                // Unparsable text yields a DTO built from server_error; an empty text parses to
                // null, which the elvis below turns into the same string.
                ErrorDto(serverError)
            }
            AppHelpers.showErrorDialog(ApplicationHolder.resumedActivity, null, errorDto?.message ?: serverError, null, null, null, 61)
        } }
    }
}
