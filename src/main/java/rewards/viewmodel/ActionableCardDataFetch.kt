/*
 * Fetches the actionable card for the given query params and publishes the outcome on
 * actionableCardDataMutable. The state is first reset to Idle, then the repository call runs
 * inside safeApiCall, and each Result variant maps to one UiState.
 */
package rewards.viewmodel

import app.resource.UiState

import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource

import feature.rewards.model.TechStarActionableCardData

suspend fun TechStarClaimViewModel.getActionableCardData(params: Map<String, String>) {
    actionableCardDataMutable.value = UiState.Idle
    val repo = repository.value

    when (val wrapper: Result<TechStarActionableCardData> =
        RemoteSource.safeApiCall { repo.getActionableCardData(params) }) {
        is Result.Success -> actionableCardDataMutable.value =
            UiState.Success(wrapper.data)
        is Result.Error -> actionableCardDataMutable.value =
            UiState.Failure(wrapper.error.message)
        is Result.SuccessWithNoContent -> actionableCardDataMutable.value =
            UiState.Failure(wrapper.toString())
    }
}
