/*
 * A debounced tap, at most one every 500 ms, asks the activity's view model to reload the
 * portfolio.
 */
package epf.portfolio

import android.view.View
import feature.epf.ui.portfolio.PfPortfolioActivity
import app.common.view.DebouncedClickListener

class RefreshClickListener(
    private val activity: PfPortfolioActivity
) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        activity.viewModel.refreshPortfolio()
    }
}
