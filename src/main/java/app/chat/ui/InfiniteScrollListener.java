/*
 * Starts loading another page when the user scrolls a paging list up to its top edge. On every
 * scroll event it checks three things on the shared InfiniteRecyclerView: paging is enabled, the
 * list cannot scroll further toward the top, and no load is already running. Only when all three
 * hold does it mark the view as loading and store the job returned by launchFetch, which receives
 * the load-more callback.
 */
package app.chat.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.paging.LoadMoreCallback;

import io.syvitra.secretarychat.widget.InfiniteRecyclerView;

import kotlin.jvm.functions.Function1;

public final class InfiniteScrollListener extends RecyclerView.OnScrollListener {
    public final InfiniteRecyclerView recyclerView;
    public final Function1 onLoadMore;

    public InfiniteScrollListener(InfiniteRecyclerView recyclerView, LoadMoreCallback onLoadMore) {
        this.recyclerView = recyclerView;
        this.onLoadMore = onLoadMore;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        InfiniteRecyclerView view = this.recyclerView;
        if (view.pageable) {
            // Load the next page once the list reaches its top edge
            if (!view.canScrollVertically(-1)) {
                // The loading flag stops repeated scroll events at the edge from launching
                // duplicate fetches. This listener sets it before the launch but never clears it,
                // so another load can only start once something else resets it.
                if (!view.loading) {
                    view.loading = true;
                    view.loadJob = FetchSupplierResultKt.launchFetch(view, this.onLoadMore);
                }
            }
        }
    }
}
