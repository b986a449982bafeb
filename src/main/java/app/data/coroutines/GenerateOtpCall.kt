package app.data.coroutines

import com.raltanex.common.model.auth.OtpRequest

class GenerateOtpCall(
    private val repository: CommonRepository,
    private val mobile: String,
    private val countryCode: String,
    private val withFlag: Boolean
) {
    suspend operator fun invoke(): Any? {
        val api = repository.investmentApi
        // the URL provider has to be available before the request is sent
        repository.urlProvider
        // The third OtpRequest field is 1 when withFlag is set and null otherwise, never 0.
        return api.postOtp("https://auth.service.example/public/ext/v2/otp/generate",OtpRequest(mobile,countryCode,if (withFlag) 1 else null))
    }

}
