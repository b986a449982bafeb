/*
 * Requests a WhatsApp OTP for the phone number and country code, and sends the fixed value "1"
 * with the request.
 */
package app.data.coroutines

import com.raltanex.common.model.auth.OtpRequest

suspend fun WhatsappOtpCall(repository: CommonRepository, phoneNumber: String, countryCode: String): Any? {
    val service = CommonRepository.commonService(repository)
    repository.urlConfig()
    return service.requestWhatsAppOtp(
        "https://auth.app.example/public/ext/v2/otp/generate",
        OtpRequest(phoneNumber, countryCode),
        "1"
    )
}
