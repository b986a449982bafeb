/*
 * Loads the portfolio distribution when invoked and publishes it into the view model's mutable
 * state. On Success the data goes in a DistributionItem inside a ChangeOverallPortfolioItem; on
 * Error the new state carries only the error message.
 */
package mutualfunds.miniapp

import app.ui.distribution.SectionItem
import com.raltanex.core.rest.data.Result
import feature.mutualfunds.ui.portfolio.MutualFundPortfolioViewModel
import feature.mutualfunds.ui.portfolio.PortfolioUiState
import kotlinx.coroutines.CoroutineScope

class PortfolioDistributionFetch(private val viewModel: MutualFundPortfolioViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.kycStore.fetchPortfolioDistribution()
        // Only Success and Error are handled; any other Result leaves the state as it was.
        if (result is Result.Success) {
            viewModel.mutableState.value = MFFundViewState(
                fundPortfolioState = PortfolioUiState.ChangeOverallPortfolioItem(
                    3,
                    SectionItem.DistributionItem(result.data)
                )
            )
        } else if (result is Result.Error) {
            viewModel.mutableState.value = MFFundViewState(
                errorMessage = result.error.message
            )
        }
    }
}
