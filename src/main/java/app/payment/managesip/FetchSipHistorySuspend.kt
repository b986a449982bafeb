/*
 * Loads calendar data for one SIP id through the repository and publishes the outcome. On success,
 * the full response goes to the default UI-state LiveData and its manage-SIP details go to the
 * action LiveData. An error posts a failure state carrying the error message.
 */
package app.payment.managesip

import androidx.activity.r_2
import app.resource.UiState
import com.raltanex.core.rest.data.api.RemoteSource

class FetchSipHistorySuspend(
    private val viewModel: SipViewModel,
    private val sipId: String,
) {
    suspend fun execute() {
        val apiResponse = RemoteSource.safeApiCall {
            viewModel.repositoryLazy.value.fetchCalendarData(sipId)
        }
        when (apiResponse) {
            is com.raltanex.core.rest.data.Result.Success -> {
                viewModel.defaultLiveDataLazy.value.setValue(UiState.Success(apiResponse.data))
                viewModel.actionLiveData.setValue(
                    ManageSipViewState(
                        details = apiResponse.data.data?.manageSip?.details
                    )
                )
            }
            is com.raltanex.core.rest.data.Result.Error -> {
                viewModel.defaultLiveDataLazy.value.setValue(UiState.Failure(apiResponse.error.message))
            }
            is com.raltanex.core.rest.data.Result.SuccessWithNoContent -> {
                // An empty-bodied success posts no details; only this fixed message and the
                // default LiveData are passed to r_2.l.
                r_2.l<Any?>("Something went wrong. Please try again later.", viewModel.defaultLiveDataLazy.value)
            }
        }
    }
}
