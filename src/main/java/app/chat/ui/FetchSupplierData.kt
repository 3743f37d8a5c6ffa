/*
 * Marks the view as loading, runs its current supplier, and hands the result, which may be null,
 * to the callback.
 */
package app.chat.ui

import io.syvitra.secretarychat.widget.InfiniteRecyclerView

class FetchSupplierData(
    private val view: InfiniteRecyclerView<Any?>,
    private val callback: (List<Any?>?) -> Unit,
) {
    suspend fun execute() {
        view.loading =
            true
        val result = view.supplier()
        callback(result)
    }
}
