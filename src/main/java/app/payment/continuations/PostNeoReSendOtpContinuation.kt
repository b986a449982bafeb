package app.payment.continuations

import feature.payment.ui.neobanktransaction.model.PostSendOtpData
import feature.payment.ui.neobanktransaction.model.EvraBexSendOtpResponse
import retrofit2.Response

class PostNeoReSendOtpContinuation(
    private val repository: PaymentRepository,
    private val url: String,
    private val data: PostSendOtpData
) : suspend () -> Response<EvraBexSendOtpResponse?> {
    override suspend fun invoke(): Response<EvraBexSendOtpResponse?> {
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
suspend fun PaymentRepository.postNeoReSendOtp(url: String?, data: PostSendOtpData?): Response<EvraBexSendOtpResponse?> =
    PostNeoReSendOtpContinuation(this, url!!, data!!)()
