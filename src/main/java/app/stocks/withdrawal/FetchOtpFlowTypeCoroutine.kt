/*
 * Asks the server which OTP flow applies, records it in withdrawalType, then starts the OTP
 * request for that flow. Failures of this lookup go to mutableOtpFlowType, while the OTP request's
 * own outcome goes to mutableOtpState.
 */
package app.stocks.withdrawal

import androidx.lifecycle.viewModelScope
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import feature.stocks.models.response.WithdrawalGetOtpFlowTypeResponseBody
import app.resource.UiState
import kotlinx.coroutines.launch
import stocks.data.OtpFlowTypeFetch

class FetchOtpFlowTypeCoroutine(private val viewModel: TordaRiaWithdrawalViewModel, private val resend: String?) {

    suspend operator fun invoke(){
        val result = RemoteSource.safeApiCall { OtpFlowTypeFetch(viewModel.repository).invoke() }
        if (result is Result.Success) {
            // Only the exact value "SBM_WITHDRAWAL" selects that flow; any other value, including
            // null, falls through to "IND_WITHDRAWAL".
            if ((result.data as WithdrawalGetOtpFlowTypeResponseBody).flow == "SBM_WITHDRAWAL"
            ) {
                viewModel.withdrawalType = "SBM_WITHDRAWAL"
                // withdrawalType is set before the launch. The OTP request runs in a separate
                // coroutine in viewModelScope, so this invoke returns before the OTP request
                // finishes.
                viewModel.viewModelScope.launch {
                    CallGetWithdrawalOtpCoroutine(
                        viewModel,
                        resend,
                        "SBM_WITHDRAWAL"
                    ).invoke()
                }

            } else {
                viewModel.withdrawalType = "IND_WITHDRAWAL"
                viewModel.viewModelScope.launch {
                    CallGetWithdrawalOtpCoroutine(
                        viewModel,
                        resend,
                        "IND_WITHDRAWAL"
                    ).invoke()
                }
            }
        } else if (result is Result.Error) {
            viewModel.mutableOtpFlowType.value = UiState.Failure(result.error.message)
        } else if (result is Result.SuccessWithNoContent) {
            viewModel.mutableOtpFlowType.value =
                UiState.Failure("Something went wrong. Please try again later.")
        }
    }
}
