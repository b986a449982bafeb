/*
 * Requests an OTP for a phone number and country code, by voice call when shouldSendVoiceCall is
 * set, and reports the outcome through the view model's loginState.
 */
package feature.onboarding.login2

import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import app.resource.UiState

/**
 * Get OTP request for LoginViewModel
 */
class GetOtpRequest(
    private val viewModel: LoginViewModel,
    private val phone: String,
    private val countryCode: String,
    private val shouldSendVoiceCall: Boolean
) {
    suspend fun run() {
        // Idle is posted first so that an earlier Success or Failure does not stay on screen while
        // the new request runs.
        viewModel.loginState.postValue(UiState.Idle)

        when (val response = RemoteSource.safeApiCall(true) {
            viewModel.commonRepository.generateOtp(phone, countryCode, shouldSendVoiceCall)
        }) {
            is Result.Success -> {
                // Only smsSentData is filled; the other OtpViewState fields keep their defaults.
                viewModel.loginState.postValue(
                    UiState.Success(OtpViewState(smsSentData = response.data))
                )
            }

            is Result.SuccessWithNoContent -> {
                // An empty reply is reported as a generic failure.
                viewModel.loginState.postValue(UiState.Failure("Something went wrong. Please try again later."))
            }

            is Result.Error -> {
                viewModel.loginState.postValue(UiState.Failure(response.error.message))
            }
        }
    }
}
