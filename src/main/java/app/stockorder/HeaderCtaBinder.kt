/*
 * Submits the header card's right icons to the fragment's bottom adapter through
 * ViewUtils.submitList.
 */
package app.stockorder

import androidx.recyclerview.widget.RecyclerView
import feature.stocks.models.response.IndStocksDetailHeaderCardData
import feature.stocks.ui.portfolio.domestic.stocks.detail.StockDetailFragment
import app.common.view.ViewUtils

internal class HeaderCtaBinder(
    private val fragment: StockDetailFragment,
    private val headerData: IndStocksDetailHeaderCardData
) : (RecyclerView, List<*>) -> Unit{
    override fun invoke(rv: RecyclerView, list: List<*>) {
        // Nothing is submitted while the fragment has no bottom adapter; a null rightIcon passes a
        // null list to submitList.
        fragment.bottomAdapter?.let {
            ViewUtils.submitList(
                it,
                headerData.rightIcon?.toList(),
                null
            )
        }
    }
}
