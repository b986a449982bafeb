package app.payment.continuations

import feature.payment.ui.neobanktransaction.model.EvraBexVerifyOtpRequest

class PostEvraBexValidateOtpContinuation(
    private val repository: PaymentRepository,
    private val url: String,
    private val params: Map<String, Any?>,
    private val request: EvraBexVerifyOtpRequest
) {
    suspend operator fun invoke(): ApiResult<EvraBexOTPVerifyResponse> {
        // params is passed as the headers argument and request as the body, to the caller's url.
        return repository.apiService.verifyEvraBexOtp(
            url = url,
            headers = params,
            body = request
        )
    }
}
