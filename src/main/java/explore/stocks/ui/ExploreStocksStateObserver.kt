/*
 * Renders each UiState emitted by the explore view model into the activity. Idle shows the loader.
 * Failure hides it and shows a toast with the message. For Success, the event is checked further:
 * Dismiss empties the list, StockList diffs in a new list, StockDetail opens the details screen,
 * and FilterList opens the filter sheet. Every branch works on the activity's binding, adapter and
 * flags through the surrounding with(activity).
 */
package explore.stocks.ui

import app.common.format.showToastOnUi
import app.resource.UiState
import com.raltanex.common.investments.explore.list.ExploreStocksEvent
import com.raltanex.common.investments.model.WatchListItem
import com.raltanex.common.investments.explore.list.ExploreStocksListActivity
import app.util2.AppUtils
import app.filter.FilterStocksSheet
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import android.os.Bundle

class ExploreStocksStateObserver(
    private val activity: ExploreStocksListActivity
) : Function1<UiState<ExploreStocksEvent>, Unit> {

    override fun invoke(state: UiState<ExploreStocksEvent>) {
        with(activity) {
            when (state) {
                is UiState.Idle -> showLoading()

                is UiState.Failure -> {
                    hideLoading()
                    // The message is passed straight to the toast helper. Any second-argument
                    // meaning lives in showToastOnUi.
                    showToastOnUi(state.message, 0)
                }

                is UiState.Success -> {
                    val event = state.data
                    hideLoading()

                    when (event) {

                        is ExploreStocksEvent.Dismiss -> {
                            binding.emptyText.isVisible = true
                            // deleting all the data from the list
                            adapter.run {
                                // The count is read before clear(), because once the list is
                                // cleared itemCount no longer gives the number of removed rows.
                                val size = itemCount
                                items.clear()
                                notifyItemRangeRemoved(0, size)
                            }
                        }

                        is ExploreStocksEvent.StockList -> {
                            binding.emptyText.isGone = true
                            // updating new list
                            adapter.run {
                                // The event list is copied, so later changes to the event's list
                                // do not reach the adapter.
                                val newList = ArrayList(event.list)
                                @Suppress("UNCHECKED_CAST")
                                val previousItems = items as List<WatchListItem>
                                // The adapter's list is swapped before the updates are dispatched,
                                // so rows bound during dispatch read the new data.
                                items = ArrayList<Any>(newList)
                                // The old and new snapshots are compared by company code and
                                // ticker, so a changed price becomes a row change rather than a
                                // remove plus an insert.
                                val diff = WatchListDiffCallback(previousItems, newList)
                                // calculateDiff runs on the calling thread, which here is the
                                // observer's thread.
                                DiffUtil.calculateDiff(diff).dispatchUpdatesTo(this)
                            }
                        }

                        is ExploreStocksEvent.StockDetail -> AppUtils.openStockDetailsWithDefaults(
                            context = this,
                            companyCode = event.companyCode,
                            ticker = event.ticker,
                            isForeignStock = isForeignStocks
                        )

                        is ExploreStocksEvent.FilterList -> {
                            // A null map means no filters are preselected, and the key is then
                            // left out of the bundle.
                            val selectedFilterMap = event.selectedFilterMap
                            val sheet = FilterStocksSheet()
                            val bundle = Bundle()
                            // These keys are the arguments the sheet reads. The isIndStocks flag
                            // is stored under useIndStockUrl.
                            bundle.putString("type", type)
                            bundle.putBoolean("isForeignStocks", isForeignStocks)
                            bundle.putBoolean("useIndStockUrl", isIndStocks)
                            if (selectedFilterMap != null)
                                bundle.putSerializable("selectedFilterMap", selectedFilterMap)
                            sheet.arguments = bundle
                            sheet.show(supportFragmentManager, FilterStocksSheet::class.java.simpleName)
                        }

                        else -> {}
                    }
                }

                else -> {}
            }
        }
    }
}
