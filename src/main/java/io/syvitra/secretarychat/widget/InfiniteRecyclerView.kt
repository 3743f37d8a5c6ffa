/*
 * A list that pages its data. startPaging stores the three callbacks, marks the view pageable,
 * attaches a scroll listener that shares one load-more callback with the first fetch, and starts
 * that fetch on the IO dispatcher. The public fields pageable, loading and loadJob are left for
 * the listener and fetch code, which take the view, to read and change.
 */
package io.syvitra.secretarychat.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import app.chat.ui.FetchSupplierData
import app.chat.ui.InfiniteScrollListener
import app.paging.LoadMoreCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * A RecyclerView that loads pages of T: the first from supplier, each further one, when the list
 * is scrolled to its top, from nextSupplierFunction applied to the last item loaded.
 */
class InfiniteRecyclerView<T>(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {
    /**
     * False until startPaging runs.
     */
    @JvmField
    var pageable = false

    /**
     * Starts false, and nothing in this class changes it.
     */
    @JvmField
    var loading = false

    @JvmField
    var loadJob: Job? = null

    /**
     * These are lateinit, so reading any of the three before startPaging throws
     * UninitializedPropertyAccessException.
     */
    lateinit var supplier: suspend () -> List<T>?
    lateinit var nextSupplierFunction: (T) -> suspend () -> List<T>?
    lateinit var onLoadDataListener: (List<T>) -> Unit

    fun startPaging(
        supplier: suspend () -> List<T>?,
        nextSupplierFunction: (T) -> suspend () -> List<T>?,
        onLoadDataListener: (List<T>) -> Unit,
    ) {
        this.supplier = supplier
        this.nextSupplierFunction = nextSupplierFunction
        this.onLoadDataListener = onLoadDataListener
        pageable = true
        // The helpers take an untyped view, so T is widened to Any?. The cast is unchecked, but
        // because generics are erased it cannot fail at run time.
        @Suppress("UNCHECKED_CAST")
        val view = this as InfiniteRecyclerView<Any?>
        val callback = LoadMoreCallback(view)
        // Listeners accumulate: another startPaging call adds a second one next to the first.
        addOnScrollListener(InfiniteScrollListener(view, callback))
        // The scope is new and tied to no lifecycle, so detaching the view does not stop the
        // fetch. loadJob is the only handle to the job.
        loadJob = CoroutineScope(Dispatchers.IO).launch { FetchSupplierData(view, callback).execute() }
    }
}
