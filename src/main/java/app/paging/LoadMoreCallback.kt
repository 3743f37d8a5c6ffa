/*
 * A function object that takes each fetched page and sets the InfiniteRecyclerView's pageable and
 * loading flags from it.
 */
package app.paging

import app.chat.ui.LoadListData
import io.syvitra.secretarychat.widget.InfiniteRecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import paging.PageResult

/**
 * Takes each fetched page: an empty, missing or last page ends paging; a page with items is
 * handed to the view on the main thread.
 */
class LoadMoreCallback(private val view: InfiniteRecyclerView<Any?>) : (List<Any?>?) -> Unit {
    override fun invoke(list: List<Any?>?) {
        // A null or empty page clears both flags, so the view stops asking for pages and leaves
        // its loading state.
        if (list.isNullOrEmpty()) {
            view.pageable = false
            view.loading = false
        } else {
            // After a last page, no further page is asked for.
            if ((list as? PageResult)?.isFinished == true) view.pageable = false
            // loading is not cleared on this branch; LoadListData runs on Dispatchers.Main in a
            // fresh scope that is not tied to the view.
            CoroutineScope(Dispatchers.Main).launch { LoadListData(view, list).execute() }
        }
    }
}
