/*
 * Asks the common repository's call-me endpoint for the given identifier and secret, and reports
 * the outcome through the view model's loginState. It first resets the state to Idle, then posts a
 * Success with callMeData or a Failure with a message.
 */
package feature.onboarding.login2

import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import app.resource.UiState

/**
 * Call Me request for LoginViewModel
 */
class CallMeRequest(
    private val viewModel: LoginViewModel,
    private val identifier: String,
    private val secret: String
) {
    suspend fun run() {
        viewModel.loginState.postValue(UiState.Idle)
        when (val response = RemoteSource.safeApiCall(true) {
            viewModel.commonRepository.callMeApi(identifier, secret)
        }) {
            is Result.Success -> {
                viewModel.loginState.postValue(
                    UiState.Success(OtpViewState(callMeData = response.data))
                )
            }

            is Result.SuccessWithNoContent -> {
                // A reply with no body is treated as a failure and gets a fixed message.
                viewModel.loginState.postValue(UiState.Failure("Something went wrong. Please try again later."))
            }

            is Result.Error -> {
                viewModel.loginState.postValue(UiState.Failure(response.error.message))
            }
        }
    }
}
