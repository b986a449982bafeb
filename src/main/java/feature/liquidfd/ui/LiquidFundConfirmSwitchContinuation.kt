/*
 * Runs the confirm-switch request through RemoteSource.safeApiCall and publishes the outcome on
 * the view model's confirm result state.
 */
package feature.liquidfd.ui

import app.resource.UiState
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import feature.mutualfunds.ui.liquidtofd.LiquidFundToFdViewModel

suspend fun LiquidFundToFdViewModel.liquidFundConfirmSwitch(index: Int) {
    // Resetting to Idle first means observers never keep a stale result from an earlier call.
    mutableConfirmResult.value = UiState.Idle

    val repository = repository
    // Success carries the data and Error carries the error message; any other Result leaves the
    // state at Idle.
    when (val result = RemoteSource.safeApiCall { repository.liquidFundConfirmSwitch(index) }) {
        is Result.Success -> {
            mutableConfirmResult.value = UiState.Success(result.data)
        }

        is Result.Error -> mutableConfirmResult.value = UiState.Failure(
            result.error.message
        )
        else -> {}
    }
}
