/*
 * Loads the next page of search results when the list is scrolled down to its end. On each
 * downward scroll it checks that the last item is in view and that the activity is not already
 * loading. If the adapter still holds fewer items than the activity's total, it moves the
 * activity's offset forward by one page size and asks the activity to fetch the last query again.
 * All paging state lives on the activity.
 */
package app.search

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import feature.mutualfunds.ui.explore.search.GarroVelActivity
import logging.Logger2

class PaginationScrollListener(
    val layoutManager: LinearLayoutManager,
    val activity: GarroVelActivity
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Only downward scrolls are handled; upward scrolls and layout passes with dy of 0 do
        // nothing.
        if (dy > 0) {
            val visibleItemCount = layoutManager.childCount
            val totalItemCount = layoutManager.itemCount
            val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()

            // The end is reached when visible plus first visible covers the total, e.g. 10 visible
            // + first at 40 >= 50 items.
            if (!activity.isLoading && (visibleItemCount + firstVisibleItemPosition >= totalItemCount)) {
                Logger2.log("getNextPage ${activity.offset}")
                if (activity.resultsAdapter.itemCount < activity.totalFunds) {
                    activity.offset = activity.offset.plus(activity.pageSize)
                    activity.getList(activity.lastQuery, true)
                }
            }
        }
    }
}
