package app.image

import android.view.View
import api.ApiClient
import app.ui.ActivityImageSettingsBinding
import io.syvitra.secretarychat.image.ImageSettingActivity

/**
 * Gets user info about image settings.
 * @param activity UI.
 */
internal suspend fun loadUserSettingsCoroutine(activity: ImageSettingActivity) {
    // get info.
    val result = ApiClient.serverApi.getChatUser()
    // If body() is null, the labels keep their old text and both progress bars stay visible.
    result.body()?.let {
        // adapt info to UI.
        (activity.binding as ActivityImageSettingsBinding).apply {
            // image size.
            textViewCurrentImageSize!!.text = it.imageSize.displayName;
            // model.
            textViewCurrentImageModel!!.text = it.imageModel
            // hide progress bar.
            progressImageSize!!.visibility = View.GONE
            // Both bars are hidden only after the labels are filled.
            progressImageModel!!.visibility = View.GONE
        }
    }
}

/**
 * The coroutine block that Java callers launch; like a compiled suspend lambda it takes the
 * completion last (null when launched), and runs [loadUserSettingsCoroutine].
 */
class LoadUserSettingsCoroutine(
    private val activity: ImageSettingActivity,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<Unit>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = loadUserSettingsCoroutine(activity)
}
