package app.cards

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * An implementation of the [RecyclerView.OnScrollListener] listener that is notified of load more scroll events.
 *
 * - [loadMore] will be triggered when threshold is reached
 * - [isLoading] needs to be state managed by the caller
 */
abstract class LoadMoreListener : RecyclerView.OnScrollListener() {

    /**
     * Example: totalItemCount 20 and 8 visible children load once firstVisibleItemPosition reaches
     * 9.
     */
    protected val threshold = 3

    abstract fun loadMore()
    abstract fun isLoading(): Boolean

    /**
     * Final, so subclasses change behaviour only through loadMore and isLoading.
     */
    final override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy >= 0) {
            if (isLoading()) {
                return
            }
            // The layout manager must be a LinearLayoutManager or a subclass, or the casts below
            // throw.
            val visibleItemCount: Int = recyclerView.getChildCount()
            val totalItemCount: Int =
                (recyclerView.layoutManager as LinearLayoutManager).getItemCount()
            val firstVisibleItemPosition: Int =
                (recyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
            if (totalItemCount - visibleItemCount <= firstVisibleItemPosition + threshold) {
                // Called directly inside the scroll callback. Each qualifying scroll calls it
                // again until isLoading returns true.
                loadMore()
            }
        }
    }
}
