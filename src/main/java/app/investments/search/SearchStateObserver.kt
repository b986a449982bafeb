/*
 * Renders search state onto the activity. Idle shows progress, and Failure hides progress and
 * shows the error message. A Dismiss event empties the adapter and shows the empty text. A
 * StockList event hides that text, swaps in the new items and lets DiffUtil dispatch only the
 * changed rows.
 */
package app.investments.search

import androidx.core.view.isVisible
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import app.resource.UiState
import com.raltanex.common.investments.explore.list.ExploreStocksEvent
import com.raltanex.common.investments.explore.search.SearchStocksActivity
import com.raltanex.common.investments.model.WatchListItem
import explore.stocks.ui.WatchListDiffCallback

internal class SearchStateObserver(private val activity: SearchStocksActivity) :
        (UiState<ExploreStocksEvent>) -> Unit {

    override fun invoke(state: UiState<ExploreStocksEvent>) {
        when (state) {
            is UiState.Idle -> activity.showProgress()
            is UiState.Success -> activity.run {
                hideProgress()
                state.data.apply {
                    when (this) {
                        is ExploreStocksEvent.Dismiss -> {
                            binding.emptyText.isVisible = true
                            // Remove every row, reporting the count held before clearing
                            val count = adapter.itemCount
                            adapter.items.clear()
                            adapter.notifyItemRangeRemoved(0, count)
                        }
                        is ExploreStocksEvent.StockList -> {
                            binding.emptyText.isVisible = false
                            // The old list reference is taken before reassignment so the diff can
                            // compare it with the new items.
                            val oldItems = adapter.items
                            val newItems = list.toMutableList()
                            // The adapter gets its own copy, separate from newItems handed to the
                            // diff.
                            adapter.items = ArrayList<Any>(newItems)
                            // Only WatchListItem entries from the old list take part in the diff.
                            DiffUtil.calculateDiff(WatchListDiffCallback(oldItems.filterIsInstance<WatchListItem>(), newItems))
                                .dispatchUpdatesTo(AdapterListUpdateCallback(adapter))
                        }
                        else -> {}
                    }
                }
            }
            is UiState.Failure -> activity.run {
                hideProgress()
                showError(state.message)
            }
            else -> {}
        }
    }
}
