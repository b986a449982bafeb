/*
 * Loads switch suggestion details into zenviNixLiveData the same way rebalancingDetails loads its
 * details. It sets Idle, then Success or Failure from safeApiCall, and on a no-content result
 * passes a fixed message with the live data to r_2.l.
 */
package app.rebalancing

import androidx.activity.r_2
import app.basket.ZenviNixDetailContinuation
import app.resource.UiState
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource

/** Loads the switch suggestion details of [switchFundId] into zenviNixLiveData. */
suspend fun RebalancingViewModel.fetchZenviNix(switchFundId: String) = fetchZenviNixDetails(this, switchFundId)

/**
 * No coroutine is launched here, so it runs on the caller's coroutine and dispatcher, and
 * LiveData.setValue requires that to be the main thread.
 */
private suspend fun fetchZenviNixDetails (viewModel: RebalancingViewModel, switchFundId: String) {
    viewModel.zenviNixLiveData.setValue(UiState.Idle)
    when (val result = RemoteSource.safeApiCall(true, ZenviNixDetailContinuation(viewModel.repository, switchFundId, null))) {
        is Result.Success -> {
            viewModel.zenviNixLiveData.setValue(UiState.Success(result.data))
        }
        is Result.Error -> {
            viewModel.zenviNixLiveData.setValue(
                UiState.Failure(result.error.message)
            )
        }
        is Result.SuccessWithNoContent -> {
            r_2.l(
                "Something went wrong. Please try again later.",
                viewModel.zenviNixLiveData
            )
        }
    }
}
