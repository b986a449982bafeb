/*
 * Requests an OTP for the view model's flow and publishes the outcome to its uiState. The state
 * goes to Idle first, then to Success with the text to show or Failure with the error message. If
 * flowType is null, no request is made and the state stays Idle.
 */
package otp.verification

import app.resource.UiState
import com.raltanex.common.model.CommonGetOtpRequestBody
import com.raltanex.common.model.OtpStatusState
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource

class CallGetOtpCoroutine(
    private val viewModel: CommonOtpViewModel,
    private val resend: String
) {

    /**
     * Writes LiveData.value, so it must run on the main thread.
     */
    suspend operator fun invoke() {
        // Reset to Idle so that any earlier Success or Failure is replaced before the request
        // runs.
        viewModel.uiState.value = UiState.Idle

        // Only the SBM_FD_WITHDRAWAL flow sends the bottom sheet's uniqueId (as basket_id); every
        // other flow sends an empty body.
        val commonGetOtpRequestBody = if (viewModel.flowType == "SBM_FD_WITHDRAWAL") {
            CommonGetOtpRequestBody(
                basketId = viewModel.commonOtpBottomSheetData?.uniqueId
            )
        } else CommonGetOtpRequestBody()

        viewModel.flowType?.let {
            val results = RemoteSource.safeApiCall {
                viewModel.commonRepository.getInvestmentApi().getFlowOtp(
                    flow = it,
                    resend = resend,
                    requestBody = commonGetOtpRequestBody
                )
            }
            // A success without a body also counts as sent, with the same default text used for a
            // null message.
            when (results) {
                is Result.Success -> {
                    // otpResent is false for the first request (an empty resend), so the toast can
                    // tell the two cases apart.
                    viewModel.uiState.value = UiState.Success(
                        OtpStatusState(
                            otpSentDesc = results.data.message
                                ?: "OTP sent to your registered mobile number",
                            otpResent = resend.isNotEmpty()
                        )
                    )
                }
                is Result.Error -> viewModel.uiState.value = UiState.Failure(results.error.message)
                is Result.SuccessWithNoContent -> viewModel.uiState.value =
                    UiState.Success(
                        OtpStatusState(
                            otpSentDesc = "OTP sent to your registered mobile number",
                            otpResent = resend.isNotEmpty()
                        )
                    )
            }
        }
    }
}
