/*
 * Shows each stock as an icon in a list and dims every stock except the selected one.
 * StockAdapterDelegate inflates each item, loads the icon, attaches a StockClickListener and sets
 * alpha by comparing the item's stock id with the listener's current selection. StockClickListener
 * then resubmits the list so these alphas are refreshed after a tap.
 */
package ralvitia.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.miniapp.widgets.GraphWidgetListener
import app.share.delegate.ViewTypeDelegate
import app.ui.binding.CompanyItemBinding
import app.common.format.loadImageUrl
import `in`.raltanex.R
import com.raltanex.common.indwidget.ralvitia.model.StockData

class StockViewHolder(val stockListener: GraphWidgetListener?, view: View) : RecyclerView.ViewHolder(view) {
    val binding = CompanyItemBinding.bind(view)
    class StockAdapterDelegate(private val stockListener: GraphWidgetListener?) : ViewTypeDelegate<Any, RecyclerView.ViewHolder>(StockData::class.java) {

        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
          return  (oldItem as StockData) == (newItem as StockData)
        }

        // Always false, so each item counts as changed and is rebound whenever the list is
        // resubmitted. This is what lets a new selection update the alphas.
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            return false
        }

        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            return StockViewHolder(
                stockListener,
                LayoutInflater.from(parent.context).inflate(R.layout.overview_horizontal_rv_item, parent, false)
            )
        }

        override fun bindViewHolder(item: Any, holder: RecyclerView.ViewHolder) {
            val stockData = item as StockData
            val stockViewHolder = holder as StockViewHolder
            val binding = stockViewHolder.binding
            binding.itemIcon.loadImageUrl(stockData.imageURL?.png)
            // A new listener is made on every bind so that it holds this item's data and holder.
            binding.itemContainer.setOnClickListener(StockClickListener(stockData,stockViewHolder))
            // The match is case-sensitive: a selection "ABC" leaves an item with id "abc" at 0.2.
            // When the listener or its selection is null, only an item whose stockID is also null
            // gets full alpha.
            if (stockViewHolder.stockListener?.getCurrentStockClicked().equals(
                    stockData.stockID,
                    ignoreCase = false
                )
            ) {
                binding.itemContainer.alpha = 1.0f
            } else {
                binding.itemContainer.alpha = 0.2f
            }
        }

        // A fixed view type, distinct from the 544 used by InfoBannerAdapterDelegate.
        override fun getViewType(): Int {
            return 32
        }
    }
}
