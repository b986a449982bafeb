/*
 * Re-posts the view model's filters from a view click, as RetryAction does. Clicks are debounced
 * with a window of 500 set in DebouncedClickListener.
 */
package explore.stocks.ui

import android.view.View
import com.raltanex.common.investments.explore.list.ExploreStocksListActivity
import app.common.view.DebouncedClickListener

class RetryClickListener(
    private val activity: ExploreStocksListActivity
) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        with(activity) {
            viewModel.postFilters()
        }
    }
}
