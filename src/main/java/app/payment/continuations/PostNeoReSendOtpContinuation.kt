package app.payment.continuations

import feature.payment.ui.neobanktransaction.model.PostSendOtpData

class PostNeoReSendOtpContinuation(
    private val repository: PaymentRepository,
    private val url: String,
    private val data: PostSendOtpData
) {
    suspend operator fun invoke(): ApiResult<EvraBexOTPResponse> {
        // Resending uses sendEvraBexOtp with the caller's url and data unchanged.
        return repository.apiService.sendEvraBexOtp(
            url = url,
            data = data
        )
    }
}
