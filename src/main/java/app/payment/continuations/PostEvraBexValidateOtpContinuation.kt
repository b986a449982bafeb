package app.payment.continuations

import feature.payment.ui.neobanktransaction.model.EvraBexVerifyOtpRequest
import feature.payment.ui.neobanktransaction.model.EvraBexValidateOtpResponse
import retrofit2.Response

class PostEvraBexValidateOtpContinuation(
    private val repository: PaymentRepository,
    private val url: String,
    private val params: Map<String, Any>,
    private val request: EvraBexVerifyOtpRequest
) : suspend () -> Response<EvraBexValidateOtpResponse?> {
    override suspend fun invoke(): Response<EvraBexValidateOtpResponse?> {
        // params is passed as the headers argument and request as the body, to the caller's url.
        return repository.apiService.verifyEvraBexOtp(
            url = url,
            queryMap = params,
            body = request
        )
    }
}

/**
 * The validation as a repository call, to the validate URL of the loaded page config. Before a
 * config is loaded the URL is null; the call then fails inside safeApiCall and is reported as an
 * error.
 */
suspend fun PaymentRepository.postEvraBexValidateOtp(
    url: String?,
    params: Map<String, Any>,
    request: EvraBexVerifyOtpRequest
): Response<EvraBexValidateOtpResponse?> = PostEvraBexValidateOtpContinuation(this, url!!, params, request)()
