package app.investments.stockdetail

import android.view.View
import app.common.view.DebouncedClickListener

/**
 * Opens the US stocks global search, debounced by 500 ms.
 */
internal class DebouncedSearchClickListener(private val owner: StockCategoryFragment) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        // The deeplink fixes the search filter to US stocks and tags this dashboard as the source.
        owner.openDeeplink("https://www.app.example/global-search/dashboard?filter=US_STOCKS&source=us_stock_dashboard")
    }
}
