/*
 * On a debounced click, asks the activity to refresh by calling launchRefresh with true; 500L is
 * the interval handed to DebouncedClickListener.
 */
package app.stockorder

import android.view.View
import app.common.view.DebouncedClickListener
import feature.stocks.ui.portfolio.domestic.stocks.detail.StockOrderActivityNew

class StockOrderToggleClickListener(
    private val activity: StockOrderActivityNew
) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(view: View) {
        activity.launchRefresh(true)
    }
}
