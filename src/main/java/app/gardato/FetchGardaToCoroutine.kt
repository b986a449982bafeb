package app.gardato

import app.resource.UiState
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import feature.mutualfunds.data.GardaToFetch

suspend fun RebalancingSummaryViewModel.fetchGardaTo(switchFundId: String) {
    // Setting Idle first marks a fetch in flight, so handleGardaTo only flags a retry
    // instead of fetching again.
    gardaToState.value = UiState.Idle
    // An empty response counts as failure, so a later handleGardaTo refetches.
    gardaToState.value = RemoteSource.safeApiCall {
        GardaToFetch(mutualFundRepo, switchFundId)()
    }.let { result ->
        when (result) {
            is Result.Success -> {
                val data = result.data
                UiState.Success(data)
            }
            is Result.SuccessWithNoContent -> UiState.Failure("Something went wrong. Please try again later.")
            is Result.Error -> UiState.Failure(result.error.message)
        }
    }
    // A request made before the folios were loaded is handled once they have arrived.
    if (retryPending && gardaToState.value is UiState.Success) handleGardaTo()
}
