/*
 * Requests a verification OTP again for the given request ID through the account-type API and
 * returns whatever that service call returns.
 */
package app.data.coroutines

import com.raltanex.common.model.accounttype.JointResendOtpRequest

internal class ResendOtpCall(
    private val repository: AccountTypeRepository,
    private val requestId: Int,
    private val request: JointResendOtpRequest,
) {
    suspend operator fun invoke() = repository.apiService.requestVerificationOtp(requestId, request)
}
