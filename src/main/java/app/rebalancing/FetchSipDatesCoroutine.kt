/*
 * Loads possible SIP dates into the view model's LiveData. It first resets the value to Idle, then
 * runs the repository call through safeApiCall and maps each Result case to a UiState. Success
 * carries the data and Error carries the error message. It assigns LiveData.value directly, so it
 * must run on the main thread.
 */
package app.rebalancing

import app.resource.UiState
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource

suspend fun RebalancingViewModel.fetchPossibleSipDates(schemeCode: String, amount: Long) {
    this.possibleSipDateLiveData.value = UiState.Idle
    val response = RemoteSource.safeApiCall { this.repository.fetchPossibleSipDates(schemeCode, amount) }
    when (response) {
        is Result.Success -> {
            this.possibleSipDateLiveData.value = UiState.Success(response.data)
        }
        is Result.Error -> {
            this.possibleSipDateLiveData.value = UiState.Error(response.error.message)
        }
        is Result.SuccessWithNoContent -> {
            // The no-content case passes a fixed message and the LiveData to l instead of setting
            // a UiState here.
            androidx.activity.r_2.l("Something went wrong. Please try again later.", this.possibleSipDateLiveData)
        }
    }
}
