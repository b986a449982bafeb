package app.valdavio

import app.data.coroutines.AccountBalanceDetailJob
import app.resource.UiState
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import retrofit2.Response

/**
 * Success without data and SuccessWithNoContent both become Failure with a generic message. Any
 * other result leaves balanceResult unchanged.
 */
@Suppress("UNCHECKED_CAST")
suspend fun ValdaVioViewModel.fetchAccountBalanceData(params: Map<String, String>) {
    // The job answers the edit-sms-acc-balance response untyped.
    when (val response = RemoteSource.safeApiCall { AccountBalanceDetailJob(repository, params)() as Response<ValdaVioData> }) {
        is Result.Success -> response.data.data?.let { balanceResult.value = UiState.Success(it) }
            ?: run { balanceResult.value = UiState.Failure("Something went wrong. Please try again later.") }
        is Result.SuccessWithNoContent -> balanceResult.value = UiState.Failure("Something went wrong. Please try again later.")
        is Result.Error -> balanceResult.value = UiState.Failure(response.error.message)
        else -> {}
    }
}

/**
 * The block ValdaVioBottomSheetActivity launches in the view model's scope: fetches the account
 * balance with the screen's deep-link query parameters. The continuation argument is unused.
 */
class FetchAccountBalanceDataContinuation(
    private val viewModel: ValdaVioViewModel,
    private val params: Map<String, String>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        viewModel.fetchAccountBalanceData(params)
    }
}
