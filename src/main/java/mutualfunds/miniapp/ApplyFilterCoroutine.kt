/*
 * Runs the portfolio filter step on the IO dispatcher, passing the view model, the filter map of
 * keys to value lists and the hasFilter flag.
 */
package mutualfunds.miniapp

import feature.mutualfunds.ui.portfolio.FilterListSuspendLambda
import feature.mutualfunds.ui.portfolio.MutualFundPortfolioViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ApplyFilterCoroutine(
    private val viewModel: MutualFundPortfolioViewModel,
    private val filterMap: HashMap<String, List<String>>,
    private val hasFilter: Boolean
) {
    suspend fun run() {
        withContext(Dispatchers.IO) {
            // The suspending caller waits here until the IO-side call returns.
            feature.mutualfunds.ui.portfolio.FilterListSuspendLambda(viewModel, filterMap, hasFilter)
        }
    }
}
