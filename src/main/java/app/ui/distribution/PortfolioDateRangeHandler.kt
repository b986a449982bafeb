/*
 * Takes a start and end date and launches a performance-graph fetch for them in the scope
 * DateUtils.viewModelScope gives for the fragment's view model. invoke returns without waiting for
 * the fetch.
 */
package app.ui.distribution

import app.util3.DateUtils
import kotlinx.coroutines.launch
import mutualfunds.miniapp.PortfolioPerformanceGraphFetch

class PortfolioDateRangeHandler(private val fragment: OverallFundPortfolioFragment) : Function2<String, String, Unit> {
    override fun invoke(startDate: String, endDate: String) {
        val viewModel = fragment.viewModel
        DateUtils.viewModelScope(viewModel).launch(block = PortfolioPerformanceGraphFetch(
            viewModel,
            startDate,
            endDate
        ))
    }
}
