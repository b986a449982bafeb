/*
 * Handles a picked search result by opening the stock's details screen, then putting that stock
 * first in the view model's recent-search list, which holds at most 20 entries. An entry already
 * in the list is moved to the front rather than duplicated. A new entry is built from the matching
 * stock in the current results, keyed by ticker for foreign stocks and by company code otherwise.
 */
package app.investments.search

import app.util2.AppUtils
import com.raltanex.common.investments.explore.search.SearchStocksActivity
import com.raltanex.common.investments.model.WatchListItem

internal class RecentSearchSaver(private val activity: SearchStocksActivity) : (String?, String?, Int?, String?) -> Unit {

    override fun invoke(companyCode: String?, name: String?, position: Int?, source: String?) {
        activity.run {
            AppUtils.openStockDetailsWithDefaults(
                this,
                companyCode,
                name,
                foreignStocks
            )
        }
        val recentSearches = activity.viewModel.recentSearches
        val currentItem =
            activity.viewModel.recentSearches.find { recentSearchData -> companyCode == recentSearchData.companyCode }
        val searchList = activity.viewModel.stocks
        // A code with no matching stock in the current results adds nothing, so the recents stay
        // unchanged.
        if (null == currentItem) {
            val searchStock =
                searchList.filterIsInstance<WatchListItem.Data>().find { stockGridItem -> companyCode == stockGridItem.stock.companyCode }
            searchStock?.let {
                // Dropping the last entry before inserting at index 0 keeps the list at 20 or
                // fewer.
                if (recentSearches.size == 20)
                    recentSearches.removeAt(19)
                if (activity.viewModel.isForeign)
                    recentSearches.add(
                        0,
                        WatchListItem.RecentSearchData(it.stock.name, it.stock.ticker)
                    )
                else
                    recentSearches.add(
                        0,
                        WatchListItem.RecentSearchData(it.stock.name, it.stock.companyCode)
                    )
            }
        } else {
            recentSearches.remove(currentItem)
            recentSearches.add(0, currentItem)
        }
        val forSave = linkedMapOf<String, String>()
        recentSearches.forEach { stockGridItem ->
            forSave[stockGridItem.companyCode] = stockGridItem.name
        }
        // With no current results, the recent searches are shown instead.
        if (searchList.isEmpty())
            activity.viewModel.showRecentSearches()
    }
}
