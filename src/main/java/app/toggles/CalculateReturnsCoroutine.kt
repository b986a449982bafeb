/*
 * Requests projected returns for the view model's bond at the given amount and publishes the
 * outcome through mutableReturns. The state is reset to Idle first. It stays Idle when a success
 * carries no data or the result is neither success nor error. An error becomes Failure with its
 * message.
 */
package app.toggles

import app.resource.UiState
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import feature.bonds.models.CalculateReturnsResponse
import feature.bonds.ui.explore.detail.BondDetailViewModel as BondDetailExploreViewModel

internal suspend fun BondDetailExploreViewModel.calculateReturns(
    amount: Long
) {
    mutableReturns.value = UiState.Idle

    when (val result = RemoteSource.safeApiCall { repository.calculateReturns(isin, amount) }) {
        is Result.Success -> {
            (result.data as CalculateReturnsResponse).data?.let {
                mutableReturns.value = UiState.Success(it)
            }
        }
        is Result.Error -> {
            mutableReturns.value = UiState.Failure(result.error.message)
        }
        else -> {}
    }
}
