/*
 * Posts the withdrawal amount with the view model's accountType and publishes the outcome to
 * infoBottomSheetEvents. A successful response forwards its data as UiState.Success and an error
 * forwards its message as UiState.Failure. A success with no body is also reported as a Failure,
 * with a generic message.
 */
package app.stocks.withdrawal

import app.resource.UiState
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import feature.stocks.models.request.WithdrawalInfoRequestBody
import feature.stocks.models.response.WithdrawalInfoBottomSheetResponse

internal suspend fun TordaRiaWithdrawalViewModel.postWithdrawalAmount(amount: Float?) {
    when (val response = RemoteSource.safeApiCall<WithdrawalInfoBottomSheetResponse>(call = {
        repository.postWithdrawAmount(
            WithdrawalInfoRequestBody(amount),accountType)
    }
    )) {

        is Result.Success -> infoBottomSheetEvents.setValue(UiState.Success(response.data))
        is Result.Error -> infoBottomSheetEvents.setValue(UiState.Failure(response.error.message))
        is Result.SuccessWithNoContent -> infoBottomSheetEvents.setValue(
            UiState.Failure("Something went wrong. Please try again later.")
        )
    }
}
