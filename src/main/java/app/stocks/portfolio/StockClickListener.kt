/*
 * Reads the Stock that the adapter stores in the row's tag and forwards its code, broker id and
 * name, along with the holder's current adapter position, to the click callback.
 */
package app.stocks.portfolio

import android.view.View
import app.common.view.DebouncedClickListener
import com.raltanex.common.investments.model.Stock

class StockClickListener(
    private val onStockClicked: (String, Int?, String, Int) -> Unit,
    private val holder: StocksPortfolioAdapter.StockItemViewHolder
) : DebouncedClickListener(500) {

    /**
     * The tag is read when the click happens, so a recycled holder reports the stock it currently
     * shows; a tag that is not a Stock throws.
     */
    override fun onDebouncedClick(view: View) {
        (view.tag as Stock).let { stock ->
            onStockClicked(stock.companyCode, stock.brokerId, stock.name, holder.adapterPosition)
        }
    }
}
