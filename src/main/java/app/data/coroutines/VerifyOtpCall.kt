/*
 * Verifies an OTP against the auth endpoint. A null transactionId is sent as an empty string, and
 * the raw Retrofit response is returned.
 */
package app.data.coroutines

import com.raltanex.common.model.auth.VerifyOtpRequest
import com.raltanex.common.model.auth.VerifyOtpResponse
import retrofit2.Response

suspend fun VerifyOtpCall(repository: CommonRepository, request: VerifyOtpRequest, transactionId: String?): Response<VerifyOtpResponse> {
    val service = CommonRepository.commonService(repository)
    repository.urlConfig()
    return service.verifyOtp("https://auth.app.example/public/ext/v6/otp/verify", request, transactionId ?: "")
}
