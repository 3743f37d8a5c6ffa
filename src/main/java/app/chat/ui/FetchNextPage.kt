/*
 * Builds the next-page supplier by passing the list's last item to the view's
 * nextSupplierFunction.
 */
package app.chat.ui

import io.syvitra.secretarychat.widget.InfiniteRecyclerView

class FetchNextPage(
    private val view: InfiniteRecyclerView<Any?>,
    private val list: List<Any?>,
) {
    suspend fun execute(): suspend () -> List<Any?>? {
        val currentItem = list[list.size - 1]
        return view.nextSupplierFunction(currentItem)
    }
}
