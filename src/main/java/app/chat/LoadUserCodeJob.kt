/*
 * Fetches the chat user from the server and shows its user code in the settings screen's text
 * view.
 */
package app.chat

import api.ApiClient
import io.syvitra.secretarychat.setting.SettingActivity

class LoadUserCodeJob(
    private val activity: SettingActivity,
) {
    suspend fun execute() {
        val resp = ApiClient.getServerApi().getChatUser()
        val user = resp.body()
        if (user != null) {
            activity.binding!!.textViewUserCode.setText(user.userCode)
        }
    }
}
