/*
 * Pushes a list into the detail fragment's content adapter, then hides the explore app bar and
 * sets the new view's visibility from headerQueryParam.
 */
package app.stockorder

import androidx.recyclerview.widget.RecyclerView
import app.callbacks2.SwitchRunnable
import app.common.view.hide
import app.common.view.setItems
import app.binding4.HomeScreenBinding
import app.ui.setViewVisible
import feature.stocks.ui.portfolio.domestic.stocks.detail.StockDetailFragment

class DetailListBinder(
    private val binding: HomeScreenBinding,
    private val detailFragment: StockDetailFragment
) : (RecyclerView, List<*>) -> Unit {

    override fun invoke(view: RecyclerView, data: List<*>) = with(detailFragment) {
        // Null entries are dropped before setItems; if contentAdapter is null the items are
        // skipped, but the binding updates below still run.
        contentAdapter
            ?.setItems(data.filterNotNull(), SwitchRunnable(this, 16))

        // Hide the app bar and update the new view's visibility
        this@DetailListBinder.binding.run {
            exploreAppBar.hide()
            newView.setViewVisible(detailFragment.headerQueryParam)
        }
    }
}
