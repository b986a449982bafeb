package otp.verification

import app.resource.UiState
import com.raltanex.common.model.CommonGetOtpRequestBody
import com.raltanex.common.model.OtpStatusState
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource

class CallGetOtpCoroutine(
    private val viewModel: CommonOtpViewModel,
    private val phoneNumber: String
) {

    /**
     * Resets to Idle first so observers drop any earlier Success or Failure before the new request
     * runs.
     */
    suspend operator fun invoke() {
        viewModel.uiState.value = UiState.Idle

        // Only the SBM_FD_WITHDRAWAL flow sends the bottom sheet's uniqueId; every other flow
        // sends an empty body.
        val commonGetOtpRequestBody = if (viewModel.flowType == "SBM_FD_WITHDRAWAL") {
            CommonGetOtpRequestBody(
                uniqueId = viewModel.commonOtpBottomSheetData?.uniqueId
            )
        } else CommonGetOtpRequestBody()

        // With no flowType set, no request is made and the state stays Idle.
        viewModel.flowType?.let {
            val results = RemoteSource.safeApiCall {
                viewModel.commonRepository.getOtpFlowCommon(
                    flowType = it,
                    phoneNumber = phoneNumber,
                    commonGetOtpRequestBody = commonGetOtpRequestBody
                )
            }
            when (results) {
                is Result.Success -> {
                    // isPhoneEntered is false when phoneNumber is empty, so the message can tell
                    // the two cases apart.
                    viewModel.uiState.value = UiState.Success(
                        OtpStatusState(
                            infoMessage = results.data.message
                                ?: "OTP sent to your registered mobile number",
                            isPhoneEntered = phoneNumber.isNotEmpty()
                        )
                    )
                }
                is Result.Error -> viewModel.uiState.value = UiState.Failure(results.error.message)
                is Result.SuccessWithNoContent -> viewModel.uiState.value =
                    UiState.Success(
                        OtpStatusState(
                            infoMessage = "OTP sent to your registered mobile number",
                            isPhoneEntered = phoneNumber.isNotEmpty()
                        )
                    )
            }
        }
    }
}
