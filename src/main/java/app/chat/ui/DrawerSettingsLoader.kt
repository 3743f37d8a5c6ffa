package app.chat.ui

import android.view.View
import api.ApiClient
import app.codec.Prefs
import io.syvitra.secretarychat.widget.DrawerFragment

class DrawerSettingsLoader(
    private val fragment: DrawerFragment,
) {
    suspend fun execute() {
        val user = ApiClient.getServerApi().getChatUser().b
        if (user != null) {
            fragment.binding!!.modelName.setText(user.model)
            fragment.binding!!.imageModelName.setText(user.imageModel)
            // dirty is true only while markDown is set from the stored preference, which defaults
            // to true.
            fragment.dirty =
                true
            val value = Prefs.pref.getBoolean("mark.down", true)
            fragment.binding!!.markDown.isChecked = value
            fragment.dirty =
                false
            // A null user leaves the progress and error views as they are.
            fragment.binding!!.progressBar.visibility = View.GONE
            fragment.binding!!.errorView.visibility = View.GONE
        }
    }
}
