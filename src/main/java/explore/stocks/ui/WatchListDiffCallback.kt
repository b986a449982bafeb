/*
 * Tells DiffUtil how two watch list snapshots relate, so the adapter gets precise inserts, moves
 * and changes. First, items match only when their viewType is equal. After that, each subtype is
 * matched by its own key: subtitles by title, stock rows by company code plus ticker, and recent
 * searches by company code. Contents are then compared by full equality.
 */
package explore.stocks.ui

import androidx.recyclerview.widget.DiffUtil
import com.raltanex.common.investments.model.WatchListItem

class WatchListDiffCallback(
    private val oldItems: List<WatchListItem>,
    private val newItems: List<WatchListItem>
) : DiffUtil.Callback() {

    override fun getOldListSize() = oldItems.size
    override fun getNewListSize() = newItems.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldItems[oldItemPosition]
        val newItem = newItems[newItemPosition]
        // The casts below assume an equal viewType means the same WatchListItem subclass. This
        // early return keeps mixed kinds from being cast.
        if (oldItem.viewType != newItem.viewType)
            return false
        return when (oldItem) {
            is WatchListItem.Subtitle -> oldItem.title == (newItem as WatchListItem.Subtitle).title
            is WatchListItem.Data -> oldItem.stock.run {
                val newStock = (newItem as WatchListItem.Data).stock
                // both the company code and the ticker must match
                companyCode == newStock.companyCode &&
                    ticker == newStock.ticker
            }
            is WatchListItem.RecentSearchData -> oldItem.companyCode == (newItem as WatchListItem.RecentSearchData).companyCode
            else -> true
        }
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldItems[oldItemPosition]
        val newItem = newItems[newItemPosition]
        if (oldItem.viewType != newItem.viewType)
            return false
        // Stock rows compare the whole stock, so any changed field rebinds the row in place.
        return when (oldItem) {
            is WatchListItem.Subtitle -> oldItem.title == (newItem as WatchListItem.Subtitle).title
            is WatchListItem.Data -> oldItem.stock == (newItem as WatchListItem.Data).stock
            is WatchListItem.RecentSearchData -> oldItem == newItem as WatchListItem.RecentSearchData
            else -> true
        }
    }
}
