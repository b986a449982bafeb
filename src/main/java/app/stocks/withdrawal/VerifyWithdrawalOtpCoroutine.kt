/*
 * Verifies the entered OTP for a withdrawal request and reports the outcome through
 * mutableOtpState, setting mutableOtpSent to false on every outcome. Errors and empty responses
 * are emitted as UiState.Success wrapping OtpResult.WrongOtp rather than as UiState.Failure, so
 * they surface as an OTP result instead of an error state.
 */
package app.stocks.withdrawal

import stocks.data.verifyWithdrawFlowOtp
import app.resource.UiState
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import feature.stocks.models.request.WithdrawalVerifyOtpRequest
import feature.stocks.models.response.WithdrawalVerifyOtpResponse
import app.stocks.withdrawal.TordaRiaWithdrawalViewModel.OtpResult

internal suspend fun TordaRiaWithdrawalViewModel.verifyWithdrawalOtp(
    otp: String, request: WithdrawalVerifyOtpRequest
) {
    when (val response = RemoteSource.safeApiCall<WithdrawalVerifyOtpResponse>(call = {
        repository.verifyWithdrawFlowOtp(
            otp, request
        )
    }
    )) {

        is Result.Success -> {
            mutableOtpSent.setValue(false)
            mutableOtpState.setValue(
                UiState.Success(
                    OtpResult.OpenScreenAfterOtpSuccess(
                        response.data.withdrawId
                    )
                )
            )
            // selectedIndex is cleared only after a verified OTP; a wrong OTP leaves it unchanged.
            selectedIndex = null
        }
        is Result.Error -> {
            mutableOtpSent.setValue(false)
            mutableOtpState.setValue(UiState.Success(OtpResult.WrongOtp(response.error.message)))
        }
        is Result.SuccessWithNoContent -> {
            mutableOtpSent.setValue(false)
            mutableOtpState.setValue(
                UiState.Success(OtpResult.WrongOtp("Something went wrong. Please try again later."))
            )
        }
    }
}
