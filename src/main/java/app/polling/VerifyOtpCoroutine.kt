/*
 * Sends the OTP for the SBM_REMITTANCE flow through the view model's repository and writes the
 * outcome back into that view model. A success, with or without a body, turns resend off and emits
 * OpenScreenAfterOtpSuccess for the basket. An error also turns resend off and emits WrongOtp
 * carrying the error message. Any other Result leaves both values unchanged.
 */
package app.polling

import app.resource.UiState
import com.raltanex.common.model.CommonVerifyOtpRequestBody
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource

class VerifyOtpCoroutine(
    private val viewModel: RemittanceDetailViewModel,
    private val requestBody: CommonVerifyOtpRequestBody,
) {
    suspend operator fun invoke() {
        val repository = viewModel.getRepository()
        val requestResponse = RemoteSource.safeApiCall {
            repository.verifyFlowOtp(
                flowName = "SBM_REMITTANCE",
                verifyOtpBasketRequest = requestBody
            )
        }
        if (requestResponse is Result.Success
            || requestResponse == Result.SuccessWithNoContent
        ) {
            viewModel.mutableResendEnabled.value = false
            viewModel.mutableState.value = UiState.Success(
                RemittanceDetailViewModel.UiEffect.OpenScreenAfterOtpSuccess(viewModel.basketId)
            )
        } else if (requestResponse is Result.Error) {
            viewModel.mutableResendEnabled.value = false
            viewModel.mutableState.value = UiState.Success(
                RemittanceDetailViewModel.UiEffect.WrongOtp(requestResponse.error.message)
            )
        }
    }
}
