/*
 * Fetches the page content with the view model's config and stores the outcome in its shared
 * state. On success the response is wrapped as BrokerNotListedViewData. An error stores a Failure
 * with the error's own message, while an empty success passes a generic text to r_2.l.
 */
package app.tordelia

import androidx.activity.r_2
import app.resource.UiState as Resource
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import feature.stocks.models.response.BrokerNotListedPageResponse
import stocks.data.BrokerNotListedFetch

class PageDataCoroutine(private val viewModel: BrokerNotListedViewModel) {
    suspend fun run() {
        val repo = viewModel.config
        val result = RemoteSource.safeApiCall { BrokerNotListedFetch(repo).invoke() }
        when (result) {
            is Result.Success -> viewModel.mutableState.setValue(
                Resource.Success(
                    BrokerNotListedViewModel.UiState.BrokerNotListedViewData(
                        data = result.data as BrokerNotListedPageResponse
                    )
                )
            )

            is Result.Error -> viewModel.mutableState.setValue(
                Resource.Failure(result.error.message)
            )

            is Result.SuccessWithNoContent -> r_2.l("Something went wrong. Please try again later.", viewModel.mutableState)
        }
    }
}
