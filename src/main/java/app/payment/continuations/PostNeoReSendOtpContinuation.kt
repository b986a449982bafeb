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

/**
 * The resend as a repository call, with the URL and data of the loaded page config. Before a
 * config is loaded both are null; the call then fails inside safeApiCall and is reported as an
 * error.
 */
suspend fun PaymentRepository.postNeoReSendOtp(url: String?, data: PostSendOtpData?): y_2<EvraBexSendOtpResponse?> =
    PostNeoReSendOtpContinuation(this, url!!, data!!)()
