/*
 * After a page loads, builds the next supplier from the list's last item on the IO dispatcher,
 * reports the list to the view's listener, clears the loading flag, then waits ten milliseconds.
 */
package app.chat.ui

import io.syvitra.secretarychat.widget.InfiniteRecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadListData(
    private val view: InfiniteRecyclerView<Any?>,
    private val list: List<Any?>,
) {
    suspend fun execute() {
        view.supplier =
            withContext(Dispatchers.IO) {
                FetchNextPage(view, list).execute()
            }
        view.onLoadDataListener(list)
        view.loading = false
        withContext(Dispatchers.IO) {
            DelayTenMillis().execute()
        }
    }
}
