/*
 * Verifies an entered OTP for the view model's flow and reports through uiState: Success with
 * dismissDialog set, or Failure. A null flowType returns with the state left at Idle.
 */
package otp.verification

import app.resource.UiState
import com.raltanex.common.model.CommonVerifyOtpRequestBody
import com.raltanex.common.model.OtpStatusState
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource

class VerifyOtpCoroutine(
    private val viewModel: CommonOtpViewModel,
    private val commonVerifyOtpRequestBody: CommonVerifyOtpRequestBody
) {
    suspend operator fun invoke() {
        viewModel.uiState.value = UiState.Idle
        viewModel.flowType?.let {
            // Unlike CallGetOtpCoroutine, a SuccessWithNoContent result here becomes a Failure
            // with a generic message.
            when (val verifyOtpResults = RemoteSource.safeApiCall {
                viewModel.commonRepository.getInvestmentApi().verifyFlowOtp(
                    flow = it,
                    requestBody = commonVerifyOtpRequestBody
                )
            }) {
                is Result.Success -> {
                    // Only the SBM_FD_WITHDRAWAL flow passes on the Android nav link, which is
                    // null when the response has none.
                    if(viewModel.flowType == "SBM_FD_WITHDRAWAL"){
                        viewModel.uiState.value = UiState.Success(
                            OtpStatusState(
                                dismissDialog = true, navigateToNav = verifyOtpResults.data.navlink?.android
                            )
                        )
                    }else
                        viewModel.uiState.value = UiState.Success(
                            OtpStatusState(dismissDialog = true)
                        )
                }
                is Result.Error -> viewModel.uiState.value =
                    UiState.Failure(verifyOtpResults.error.message)
                is Result.SuccessWithNoContent -> viewModel.uiState.value =
                    UiState.Failure("Something went wrong. Please try again later.")
            }
        } ?: return
    }
}
