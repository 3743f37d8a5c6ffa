package app.image

import api.ApiClient
import app.billing.flow.ItemAdapter
import app.ui.ActivityImageSizeBinding
import io.syvitra.secretarychat.image.ImageSizeListActivity

/**
 * Gets image size info.
 * @param activity UI.
 */
internal suspend fun loadImageSizesCoroutine(activity: ImageSizeListActivity) {
    // get image size info.
    val result = ApiClient.serverApi.getImageSizes()
    // The null entry goes at size / 2, rounding down: 5 sizes put it at index 2, and an empty list
    // gets index 0.
    result.body()?.let {
        // adapt to UI.
        val data: MutableList<Any?> = it.toMutableList()
        // empty entry in the middle of the list.
        data.add(it.size / 2, null)
        (activity.binding as ActivityImageSizeBinding).list.adapter =
            ItemAdapter(
                activity,
                data
            )
    }
}

/**
 * The coroutine block that Java callers launch; like a compiled suspend lambda it takes the
 * completion last (null when launched), and runs [loadImageSizesCoroutine].
 */
class LoadImageSizesCoroutine(
    private val activity: ImageSizeListActivity,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<Unit>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = loadImageSizesCoroutine(activity)
}
