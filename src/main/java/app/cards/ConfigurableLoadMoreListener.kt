package app.cards

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * An implementation of the [RecyclerView.OnScrollListener] listener that is notified of load more scroll events.
 *
 * - [loadMore] will be triggered when threshold is reached
 * - [isLoading] needs to be state managed by the caller
 */
abstract class ConfigurableLoadMoreListener(private val threshold: Int) : RecyclerView.OnScrollListener() {
    /**
     * A method that is called when the scroll position is close to the last loaded item.
     */
    abstract fun loadMore()

    /**
     * If loading is in progress, [loadMore] won't be called.
     *
     * @return true if loading is in progress
     */
    abstract fun isLoading(): Boolean

    private val loadMoreRunnable = Runnable { loadMore() }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // A scroll with dy of zero or more can trigger loading; an upward scroll never does.
        if (dy >= 0) {
            if (isLoading()) {
                return
            }
            val visibleItemCount: Int = recyclerView.getChildCount()
            // The layout manager must be a LinearLayoutManager or a subclass, or this cast throws.
            val totalItemCount: Int =
                (recyclerView.layoutManager as LinearLayoutManager).getItemCount()
            val firstVisibleItemPosition: Int =
                (recyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
            // Example: totalItemCount 50, 10 visible children and threshold 5 load once
            // firstVisibleItemPosition reaches 35.
            if (totalItemCount - visibleItemCount <= firstVisibleItemPosition + threshold) {
                // loadMore runs on a later main-loop turn, not inside this callback. Each
                // qualifying scroll posts again until isLoading returns true.
                recyclerView.post(loadMoreRunnable)
            }
        }
    }
}
