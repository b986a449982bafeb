/*
 * Handles a swipe refresh by fetching details through the activity's view model with showLoading
 * false and refresh true.
 */
package ppf.portfolio

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import feature.aif.ui.other.ppf.PpfPortfolioActivity

class SwipeRefreshListener( private val activity: PpfPortfolioActivity) : SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        activity.viewModel.fetchDetails(showLoading = false, refresh = true)
    }
}
