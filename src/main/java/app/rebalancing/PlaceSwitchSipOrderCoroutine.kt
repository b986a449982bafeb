/*
 * Places the SIP continuation order for a rebalancing switch and reports the outcome through the
 * view model's message live data, which the confirm screen observes. placeOrder first resets the
 * state to Idle, then calls the repository through RemoteSource.safeApiCall. Finally it maps the
 * result to Success or Failure.
 */
package app.rebalancing

import app.basket.createOrderSipContinuation

import androidx.lifecycle.MutableLiveData
import app.resource.UiState
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import feature.mutualfunds.models.rebalancing.SipInvestent

class PlaceSwitchSipOrderCoroutine(private val viewModel: RebalancingViewModel, private val upsID: String?, private val investent: SipInvestent?) {
    suspend fun placeOrder() {
        // The cast only works if messageLiveData really is a MutableLiveData. Setting value
        // directly also requires the main thread, so this must run on a main-dispatcher coroutine.
        val liveData = viewModel.messageLiveData as MutableLiveData<UiState<Any?>>
        liveData.value = UiState.Idle
        var result: Result<*>? = null
        // With a null upsID or investent no call is made and result stays null, which the else
        // branch turns into the generic failure.
        if (upsID != null && investent != null) {
            val repo = viewModel.repository
            result = RemoteSource.safeApiCall { repo.createOrderSipContinuation(upsID, investent) }
        }
        // Only Success counts as success. An empty-content success is reported with the same
        // generic failure message as an unknown result.
        liveData.value = when (result) {
            is Result.Success -> UiState.Success(result.data)
            is Result.Error -> UiState.Failure(result.error.message)
            is Result.SuccessWithNoContent -> UiState.Failure(
                "Something went wrong. Please try again later."
            )
            else -> UiState.Failure(
                "Something went wrong. Please try again later."
            )
        }
    }
}
