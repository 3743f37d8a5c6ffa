/*
 * A suspend function value that the caller runs in its coroutine scope. invoke wraps the stored
 * token in an FcmUpdateRequest and sends it through ApiClient's server API.
 */
package push

import api.ApiClient
import io.syvitra.secretarychat.fcm.FcmUpdateRequest
import kotlinx.coroutines.CoroutineScope

/** Sends a new Firebase messaging token to the server. */
class FcmTokenUploadAction(private val token: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ApiClient.serverApi.updateFcmToken(FcmUpdateRequest(token))
    }
}
