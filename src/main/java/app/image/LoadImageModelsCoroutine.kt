package app.image

import api.ApiClient
import app.billing.flow.ItemAdapter
import app.ui.ActivityImageModelBinding
import io.syvitra.secretarychat.image.ImageModelListActivity

/**
 * Gets image model info.
 * @param activity UI.
 */
internal suspend fun loadImageModelsCoroutine(activity: ImageModelListActivity) {
    // get image model info.
    val result = ApiClient.serverApi.getImageModels()
    result.body()?.let {
        // adapt to UI.
        val data: MutableList<Any?> = mutableListOf()
        // The counter counts models, not entries, so spacers fall after models 5, 10 and so on: 12
        // models give 14 entries, and 10 models end with a spacer.
        var modelCount = 0
        it.forEach {
            data.add(it);
            // empty entry after every fifth model.
            if (++modelCount % 5 == 0) {
                data.add(null);
            }
        }
        (activity.binding as ActivityImageModelBinding).list.adapter =
            ItemAdapter(
                activity,
                data
            )
    }
}

/**
 * The coroutine block that Java callers launch; like a compiled suspend lambda it takes the
 * completion last (null when launched), and runs [loadImageModelsCoroutine].
 */
class LoadImageModelsCoroutine(
    private val activity: ImageModelListActivity,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<Unit>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = loadImageModelsCoroutine(activity)
}
