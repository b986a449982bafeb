/*
 * Loads details for the view model's claimedCardId and posts them on claimedCardDataMutable. The
 * state is reset to Idle, the call runs inside safeApiCall, and success gives Success while an
 * error or an empty body gives Failure.
 */
package rewards.viewmodel

import app.resource.UiState

import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource

suspend fun TechStarClaimViewModel.claimedCardDetailsFetch() {
    claimedCardDataMutable.value = UiState.Idle
    val repo = repository.value
    // A null extraParams is sent as an empty map.
    val params = extraParams ?: hashMapOf()
    // The card id is taken as it stands, so it must be set on the view model before this runs.
    val cardId = claimedCardId

    when (
        val result = RemoteSource.safeApiCall {
            repo.getClaimedCardDetails(
                cardId, params
            )
        }
    ) {
        is Result.Success -> claimedCardDataMutable.value = UiState.Success(result.data)
        is Result.Error -> claimedCardDataMutable.value = UiState.Failure(result.error.message)
        is Result.SuccessWithNoContent -> claimedCardDataMutable.value =
            UiState.Failure(result.toString())
    }
}
