/*
 * Loads the data for the prompt screen and reports progress through the view model's shared events
 * value. It posts loading and fetches through RemoteSource.safeApiCall. Then it either stores the
 * data in mutableTpinPromptData and clears loading, or posts an error.
 */
package feature.stocks.ui.portfolio.domestic.stocks.detail

import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import feature.stocks.models.response.StockTpinPromptResponse
import stocks.data.FetchTpinPromptData

class TpinPromptPageFetcher(
    private val viewModel: StockTpinPromptViewModel,
) {
    suspend fun fetchPageData(){
        viewModel.events.value =
            StockOrderPageViewEvents(isLoading = true)

        // pageSource is sent as requestId and pageTitle as exchange.
        val result = RemoteSource.safeApiCall(
            call = FetchTpinPromptData(
                repository = viewModel.repository,
                requestId = viewModel.pageSource,
                exchange = viewModel.pageTitle
            )
        )

        when (result) {
            is Result.Success -> {
                val tpinData = (result.data as StockTpinPromptResponse).data
                // Null data keeps the earlier prompt data, but loading is still cleared.
                tpinData?.let {
                    viewModel.mutableTpinPromptData.value = it
                }
                viewModel.events.value =
                    StockOrderPageViewEvents(isLoading = false)
            }
            is Result.Error -> {
                viewModel.events.value =
                    StockOrderPageViewEvents(isLoading = false, showError = result.error.message)
            }
            is Result.SuccessWithNoContent -> {
                // Success without content is reported as an error with a generic message.
                viewModel.events.value =
                    StockOrderPageViewEvents(isLoading = false, showError = "Something went wrong. Please try again later.")
            }
            else -> {}
        }
    }
}
