/*
 * Requests a withdrawal OTP and publishes the outcome to the view model's mutableOtpState. It
 * reads the selected bank, entered amount and selectedIndex from the view model and sends them
 * with otpFlowType and a resend flag. A successful reply overwrites selectedIndex with the
 * returned withdrawId, so any later request built from the view model sends that id. Error and
 * no-content results both become a Failure with a message.
 */
package app.stocks.withdrawal

import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import feature.stocks.models.request.WithdrawalGetOtpRequestBody
import feature.stocks.models.response.WithdrawalGetOtpResponseBody
import app.resource.UiState
import stocks.data.WithdrawFlowOtpFetch
import app.stocks.withdrawal.TordaRiaWithdrawalViewModel.OtpResult

class CallGetWithdrawalOtpCoroutine(private val viewModel: TordaRiaWithdrawalViewModel, private val resend: String?, private val otpFlowType : String) {

    suspend operator fun invoke(){
        val requestBody = WithdrawalGetOtpRequestBody(
            viewModel.bankIdSelected.toString(), viewModel.amountEntered.toString(),
            if (resend == "1") 1 else null, viewModel.selectedIndex)
        val result = RemoteSource.safeApiCall {
            WithdrawFlowOtpFetch(
                viewModel.repository,
                otpFlowType,
                requestBody
            ).invoke()
        }

        if (result is Result.Success) {
            viewModel.selectedIndex =
                (result.data as WithdrawalGetOtpResponseBody).withdrawId
            val message =
                (result.data as WithdrawalGetOtpResponseBody).message
                    ?: "OTP sent to your registered mobile number"

            // The resend marker here is true for any non-empty resend value, so "0" reports a
            // resend even though no flag was sent.
            viewModel.mutableOtpState.value =
                UiState.Success(
                    OtpResult.OtpSentSuccessfully(
                        !resend.isNullOrEmpty(),
                        message
                    )
                )
        } else if (result is Result.Error) {
            viewModel.mutableOtpState.value = UiState.Failure(result.error.message)
        } else if (result is Result.SuccessWithNoContent) {
            viewModel.mutableOtpState.value =
                UiState.Failure("Something went wrong. Please try again later.")
        }
    }
}
