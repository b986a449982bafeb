/*
 * Retries loading by asking the view model to post its current filters again, for callers that
 * need a no-argument function.
 */
package explore.stocks.ui

import com.raltanex.common.investments.explore.list.ExploreStocksListActivity

class RetryAction(private val activity: ExploreStocksListActivity) : Function0<Unit> {
    override fun invoke() {
        with(activity) {
            viewModel.postFilters()
        }
    }
}
