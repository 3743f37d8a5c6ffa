package app.image

import api.ApiClient
import app.billing.flow.ItemAdapter
import app.ui.ListPanelBinding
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
    result.b?.let {
        // adapt to UI.
        val data: MutableList<Any?> = it.toMutableList()
        // empty entry in the middle of the list.
        data.add(it.size / 2, null)
        (activity.binding as ListPanelBinding).list.adapter =
            ItemAdapter(
                activity,
                data
            )
    }
}
