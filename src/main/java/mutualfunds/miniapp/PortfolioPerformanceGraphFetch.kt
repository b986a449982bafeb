/*
 * Fetches fund order data for an optional fund id and period and publishes it as a performance
 * graph item. On Success it first stores the start date of a MAX timeline in viewModel.sortKey,
 * which is then passed along with the data; on Error only the message is published.
 */
package mutualfunds.miniapp

import app.ui.distribution.SectionItem
import com.raltanex.core.rest.data.Result
import feature.mutualfunds.ui.portfolio.MutualFundPortfolioViewModel
import feature.mutualfunds.ui.portfolio.PortfolioUiState
import kotlinx.coroutines.CoroutineScope

class PortfolioPerformanceGraphFetch(
    private val viewModel: MutualFundPortfolioViewModel,
    private val fundId: String?,
    private val period: String?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.kycStore.fetchFundOrderData(
            null, fundId, period, HashMap<String, String>()
        )
        if (result is Result.Success) {
            // Remember the start date of the "MAX" timeline interval
            result.data.data?.metaData?.timeline?.forEach { timeline ->
                timeline.interval?.let {
                    // The loop does not stop on a match, so with several MAX entries the last
                    // start date wins; with none, or any null along the chain, sortKey keeps its
                    // earlier value.
                    if (it == "MAX") {
                        viewModel.sortKey = timeline.startDate
                    }
                }
            }
            viewModel.mutableState.value = MFFundViewState(
                fundPortfolioState = PortfolioUiState.ChangeOverallPortfolioItem(
                    1,
                    SectionItem.PerformanceGraphItem(viewModel.sortKey, result.data)
                )
            )

        } else if (result is Result.Error) {
            viewModel.mutableState.value = MFFundViewState(
                errorMessage = result.error.message
            )
        }
    }
}
