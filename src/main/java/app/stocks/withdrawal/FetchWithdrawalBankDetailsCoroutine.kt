/*
 * Fetches details for one bank and publishes the outcome to bankDetail. The Int requestBody goes
 * to GetBankDetails as its second argument, and amount is wrapped in WithdrawalAmountRequestBody.
 * A successful response is posted unchanged. Error and no-content results become a Failure.
 */
package app.stocks.withdrawal

import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import feature.stocks.models.request.WithdrawalAmountRequestBody
import app.resource.UiState
import stocks.data.GetBankDetails

class FetchWithdrawalBankDetailsCoroutine(private val viewModel: TordaRiaWithdrawalViewModel, private val requestBody: Int, private val amount: Float) {
    suspend operator fun invoke(){
        val result = RemoteSource.safeApiCall {
            GetBankDetails(
                viewModel.repository, requestBody ,
                WithdrawalAmountRequestBody(
                    amount
                )
            ).invoke()
        }
        if (result is Result.Success) {

            viewModel.bankDetail
                .value =
                UiState.Success(result.data)
        } else if (result is Result.Error) {
            viewModel.bankDetail.value =
                UiState.Failure(result.error.message)
        } else if (result is Result.SuccessWithNoContent) {
            viewModel.bankDetail.value =
                UiState.Failure("Something went wrong. Please try again later.")
        }
    }
}
