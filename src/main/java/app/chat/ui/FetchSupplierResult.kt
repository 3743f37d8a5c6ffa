package app.chat.ui

import io.syvitra.secretarychat.widget.InfiniteRecyclerView

class FetchSupplierResult(
    private val view: InfiniteRecyclerView,
    private val callback: (List<Any?>?) -> Unit,
) {
    suspend fun execute() {
        // Same fetch as FetchSupplierData, but the loading flag is left untouched.
        val result = view.supplier()
        callback(result)
    }
}
