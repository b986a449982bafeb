/*
 * Asks the OTP gateway for a call-me OTP for the given mobile number and country code. It returns
 * the raw Retrofit response rather than an ApiResult.
 */
package app.data.coroutines

import com.raltanex.common.model.auth.MessageResponse
import com.raltanex.common.model.auth.OtpRequest
import retrofit2.Response

public object callMe {
    public suspend operator fun invoke(
        repository: CommonRepository,
        phoneNumber: String,
        countryCode: String
    ): Response<MessageResponse> {
        val apiServices = repository.getInvestmentApi()
        val dao = repository.getLocalDao()
        val requestBody = OtpRequest(countryCode = countryCode, mobile = phoneNumber)
        // The endpoint URL is fixed here rather than taken from the repository.
        return apiServices.requestCallMeOtp("https://otp-gateway.brokerapp.example/public/ext/v2/otp/generate", requestBody, "1")
    }
}
