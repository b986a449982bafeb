/*
 * Refreshes a stock detail tab from new tab data: it clears the container, submits the tab's list
 * to the adapter, runs the s_2.j step, then scrolls the list to the top if the data asks for it.
 */
package app.stockorder

import androidx.room.s_2
import feature.stocks.ui.portfolio.domestic.stocks.detail.StockDetailTabFragment
import app.common.view.ViewUtils

internal suspend inline fun StockDetailTabFragment.observeDataTabCoroutine(
    fragment: StockDetailTabFragment,
    it: StockDetailPageTabData
) {
    // binding must be non-null here; the !! throws otherwise.
    fragment.binding!!.container.removeAllViews()

    fragment.adapter?.let {_it ->
        ViewUtils.submitList(
            _it,
            it.list,
            null
        )
    }
    s_2.j(100L)
    if (it.scrollToTop)fragment.binding!!.recyclerView.scrollToPosition(0)
}
