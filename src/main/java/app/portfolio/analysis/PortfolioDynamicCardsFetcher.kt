/*
 * Fetches the dynamic cards and keeps a successful response on the view model. It then builds the
 * cards from it, while an error is posted as a Failure on the stock list state and a no-content
 * result changes nothing.
 */
package app.portfolio.analysis

import androidx.lifecycle.viewModelScope
import app.resource.UiState
import com.raltanex.core.rest.data.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PortfolioDynamicCardsFetcher(private val viewModel: StocksPortfolioViewModel) {
    suspend fun getPortfolioDynamicCards() {
        when (val result = viewModel.repository.getPortfolioDynamicCards()) {
            is Result.Success -> {
                val response = result.data
                viewModel.dynamicCardsResponse = response
                // The loader runs in viewModelScope on Dispatchers.Default, so this suspend
                // function returns without waiting for the cards to be built.
                viewModel.viewModelScope.launch(Dispatchers.Default) { DynamicInfoCardsLoader(response, viewModel).load() }
            }

            is Result.SuccessWithNoContent -> {}
            is Result.Error -> viewModel.mutableStockListState.value = UiState.Failure(result.error.message)
        }
    }
}
