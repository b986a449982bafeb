/*
 * Sends an OTP generation request for a mobile number and country code to the investment API at a
 * fixed address, returning the raw response.
 */
package app.data.coroutines

import com.raltanex.common.model.auth.MessageResponse
import com.raltanex.common.model.auth.OtpRequest
import retrofit2.Response

class GenerateOtpCall(
    private val repository: CommonRepository,
    private val mobile: String,
    private val countryCode: String,
    private val withFlag: Boolean
) {
    suspend operator fun invoke(): Response<MessageResponse> {
        val api = repository.investmentApi
        // the URL provider has to be available before the request is sent
        repository.urlProvider
        // resend is 1 when withFlag is set and null otherwise.
        return api.postOtp("https://auth.service.example/public/ext/v2/otp/generate",OtpRequest(countryCode = countryCode, mobile = mobile, resend = if (withFlag) 1 else null))
    }

}
