package app.chat.ui

import io.syvitra.secretarychat.widget.InfiniteRecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class FetchSupplierResult(
    private val view: InfiniteRecyclerView<Any?>,
    private val callback: (List<Any?>?) -> Unit,
) {
    suspend fun execute() {
        // Same fetch as FetchSupplierData, but the loading flag is left untouched.
        val result = view.supplier()
        callback(result)
    }
}

// Fetches the next page on the IO dispatcher; the scroll listener keeps the returned Job.
fun InfiniteRecyclerView<Any?>.launchFetch(callback: (List<Any?>?) -> Unit): Job =
    CoroutineScope(Dispatchers.IO).launch { FetchSupplierResult(this@launchFetch, callback).execute() }
