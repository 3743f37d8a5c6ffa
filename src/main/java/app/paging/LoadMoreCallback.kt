package app.paging

import app.chat.ui.LoadListData
import io.syvitra.secretarychat.widget.InfiniteRecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Takes each fetched page: an empty or missing page ends paging, any other is handed to the
 * view on the main thread.
 */
class LoadMoreCallback(private val view: InfiniteRecyclerView<Any?>) : (List<Any?>?) -> Unit {
    override fun invoke(list: List<Any?>?) {
        if (list.isNullOrEmpty()) {
            view.pageable = false
            view.loading = false
        } else {
            CoroutineScope(Dispatchers.Main).launch { LoadListData(view, list).execute() }
        }
    }
}
