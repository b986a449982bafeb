/*
 * Loads the net redeemable amount for the view model's account type, copies a few response fields
 * into the view model, and then publishes the response to amountLiveData.
 */
package app.stocks.withdrawal

import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import feature.stocks.models.response.WithdrawalAmountResponse
import app.resource.UiState
import stocks.data.RedeemNetAmountBlock

class FetchRedeemNetAmountCoroutine(private val viewModel: TordaRiaWithdrawalViewModel) {
    suspend fun invoke(){
        val accountType = viewModel.accountType
        val result = RemoteSource.safeApiCall {
            RedeemNetAmountBlock(
                viewModel.repository,
                accountType
            ).invoke()
        }

        if (result is Result.Success) {
            // The broker id is read but not stored.
            (result.data as WithdrawalAmountResponse).data?.brokerId?.toInt() ?: viewModel.minLength
            // isLoading is given the response's hasSbmAccount value, and is false when data or the
            // field is null.
            viewModel.isLoading = (result.data as WithdrawalAmountResponse).data?.hasSbmAccount ?: false
            viewModel.bankId = (result.data as WithdrawalAmountResponse).data?.bankId
                ?: viewModel.noSelection

            // The fields are set before this post, so observers see the updated isLoading and
            // bankId.
            viewModel.amountLiveData.value = UiState.Success(result.data)
        } else if (result is Result.Error) {
            viewModel.amountLiveData.value = UiState.Failure(result.error.message)
        } else if (result is Result.SuccessWithNoContent) {
            viewModel.amountLiveData.value =
                UiState.Failure("Something went wrong. Please try again later.")
        }
    }
}
