/*
 * Runs the switch request for an index through safeApiCall and publishes the result on the switch
 * result state, which is kept apart from the confirm result.
 */
package feature.liquidfd.ui

import app.resource.UiState
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import feature.mutualfunds.ui.liquidtofd.LiquidFundToFdViewModel

suspend fun LiquidFundToFdViewModel.liquidFundSwitch(index: Int) {
    // Clears the last switch outcome before the request.
    mutableSwitchResult.value = UiState.Idle

    val repository = repository
    // Any result that is neither Success nor Error leaves the state at Idle.
    when (val result = RemoteSource.safeApiCall { repository.liquidFundSwitch(index) }) {
        is Result.Success -> {
            mutableSwitchResult.value = UiState.Success(result.data)
        }

        is Result.Error -> mutableSwitchResult.value = UiState.Failure(
            result.error.message
        )
        else -> {}
    }
}
