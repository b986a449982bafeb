package app.payment.continuations

import feature.payment.ui.neobanktransaction.model.PostSendOtpData
import feature.payment.ui.neobanktransaction.model.EvraBexSendOtpResponse
import v60.y_2

class PostNeoReSendOtpContinuation(
    private val repository: PaymentRepository,
    private val url: String,
    private val data: PostSendOtpData
) : suspend () -> y_2<EvraBexSendOtpResponse?> {
    override suspend fun invoke(): y_2<EvraBexSendOtpResponse?> {
        // Resending uses sendEvraBexOtp with the caller's url and data unchanged.
        return repository.apiService.sendEvraBexOtp(
            url = url,
            body = data
        )
    }
}
