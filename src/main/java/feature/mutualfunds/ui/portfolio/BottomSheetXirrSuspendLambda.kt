/*
 * Fetches XIRR returns through the view model's repository and replaces the view model's state
 * with the returns on success or the error message on error.
 */
package feature.mutualfunds.ui.portfolio

import com.raltanex.common.indwidget.ralvitia.model.BottomSheetGainsXirr
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import feature.mutualfunds.data.BottomSheetXirrContinuation
import mutualfunds.miniapp.MFFundViewState

internal suspend fun BottomSheetXirrSuspendLambda(
    viewModel: MutualFundPortfolioViewModel,
    xirrUrl: String?,
) {
    val response = RemoteSource.safeApiCall(true) {
        // A null URL is passed on as an empty string.
        BottomSheetXirrContinuation(viewModel.repository, xirrUrl.orEmpty())()
    }
    when (response) {
        is Result.Success -> {
            viewModel.mutableState.value = MFFundViewState(
                fundPortfolioState = (response.data as BottomSheetGainsXirr).data?.let {
                    PortfolioUiState.BottomSheetXirrReturns(it)
                }
            )
        }
        is Result.Error -> viewModel.mutableState.value = MFFundViewState(
            errorMessage = response.error.message
        )
        else -> {}
    }
}
