package app.valdavio

import app.data.coroutines.AccountBalanceDetailJob
import app.resource.UiState
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource

/**
 * Success without data and SuccessWithNoContent both become Failure with a generic message. Any
 * other result leaves balanceResult unchanged.
 */
suspend fun ValdaVioBottomSheetViewModel.fetchAccountBalanceData(params: Map<String, String>) {
    when (val response = RemoteSource.safeApiCall(apiContinuation = AccountBalanceDetailJob(repository.value, params))) {
        is Result.Success -> response.data.data?.let { balanceResult.value = UiState.Success(it) }
            ?: run { balanceResult.value = UiState.Failure("Something went wrong. Please try again later.") }
        is Result.SuccessWithNoContent -> balanceResult.value = UiState.Failure("Something went wrong. Please try again later.")
        is Result.Error -> balanceResult.value = UiState.Failure(response.error.message)
        else -> {}
    }
}
