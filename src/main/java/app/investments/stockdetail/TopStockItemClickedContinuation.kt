/*
 * Loads explore data for one stock and publishes the outcome as view states. A progress state is
 * set first, then the repository call's result replaces it: an error shows the error message, a
 * success with investment data shows that data as the top stock, and a success without data or a
 * no-content result shows a fixed retry message. Each state is a new object, so fields not passed
 * keep the constructor's defaults.
 */
package app.investments.stockdetail

import com.raltanex.common.investments.model.MiniAppPortfolioExploreViewState
import com.raltanex.core.rest.data.Result
import feature.stocks.ui.usminiapp.model.InvestmentDataTemplateProperties

class TopStockItemClickedContinuation(
    private val viewModel: TelviZoPortfolioExploreViewModel,
    private val stockId: String
) {

    internal suspend fun execute() {
        viewModel.viewState.value = MiniAppPortfolioExploreViewState(showProgress = true)
        val response = viewModel.commonRepository.value.getExploreData(stockId)

        when (response) {
            is Result.Error -> {
                viewModel.viewState.value = MiniAppPortfolioExploreViewState(
                    showProgress = false,
                    showError = response.error.message
                )
            }

            is Result.Success -> {
                // The cast below throws if investmentData holds another type.
                val stockDetails = response.data.investmentData
                if (stockDetails != null) {
                    viewModel.viewState.value = MiniAppPortfolioExploreViewState(
                        showProgress = false,
                        topStockData = stockDetails as InvestmentDataTemplateProperties
                    )
                } else {
                    viewModel.viewState.value = MiniAppPortfolioExploreViewState(
                        showProgress = false,
                        showError = "Something went wrong. Please try again later."
                    )
                }
            }

            is Result.SuccessWithNoContent -> {
                viewModel.viewState.value = MiniAppPortfolioExploreViewState(
                    showProgress = false,
                    showError = "Something went wrong. Please try again later."
                )
            }
        }
    }
}
