/*
 * Loads the top 10 holdings and publishes them into the view model's mutable state. On Success the
 * data goes in a HoldingsItem wrapped by ChangeOverallPortfolioItem; on Error the state carries
 * only the message.
 */
package mutualfunds.miniapp

import app.ui.distribution.SectionItem
import com.raltanex.core.rest.data.Result
import feature.mutualfunds.ui.portfolio.MutualFundPortfolioViewModel
import feature.mutualfunds.ui.portfolio.PortfolioUiState
import kotlinx.coroutines.CoroutineScope

class PortfolioHoldingsFetch(
    private val viewModel: MutualFundPortfolioViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.kycStore.fetchPortfolioTop10Holdings()
        // Each branch assigns a fresh MFFundViewState; other Result outcomes change nothing.
        if (result is Result.Success) {
            viewModel.mutableState.value = MFFundViewState(
                fundPortfolioState = PortfolioUiState.ChangeOverallPortfolioItem(
                    5,
                    SectionItem.HoldingsItem(result.data)
                )
            )
        } else if (result is Result.Error) {
            viewModel.mutableState.value = MFFundViewState(
                errorMessage = result.error.message
            )
        }
    }
}
