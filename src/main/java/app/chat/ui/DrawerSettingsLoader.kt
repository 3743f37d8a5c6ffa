/*
 * Fills the drawer with the user's current text and image model names from the server, sets the
 * markdown checkbox from the stored preference, and hides both model progress indicators.
 */
package app.chat.ui

import android.view.View
import api.ApiClient
import app.codec.SampleCountPrefs
import io.syvitra.secretarychat.widget.DrawerFragment

class DrawerSettingsLoader(
    private val fragment: DrawerFragment,
) {
    suspend fun execute() {
        val user = ApiClient.getServerApi().getChatUser().body()
        // On a null body nothing is filled in and both progress indicators stay visible.
        if (user != null) {
            fragment.binding!!.currentModelText.setText(user.model)
            fragment.binding!!.currentImageModelText.setText(user.imageModel)
            // restoringMarkDown is true only while markDown is set from the stored preference, which defaults
            // to true.
            fragment.restoringMarkDown =
                true
            val value = SampleCountPrefs.pref.getBoolean("mark.down", true)
            fragment.binding!!.markDownCheckBox.isChecked = value
            fragment.restoringMarkDown =
                false
            fragment.binding!!.modelProgress.visibility = View.GONE
            fragment.binding!!.imageModelProgress.visibility = View.GONE
        }
    }
}
