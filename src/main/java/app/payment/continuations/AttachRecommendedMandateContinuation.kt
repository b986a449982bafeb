/*
 * Wraps one request that attaches a recommended mandate to a transaction as a suspending function
 * object, so the caller can store it and run it later by invoking it, receiving the raw Retrofit
 * response.
 */
package app.payment.continuations

import feature.payment.model.AttachMandateRequest
import com.raltanex.common.model.BaseResponse
import retrofit2.Response

class AttachRecommendedMandateContinuation(
    private val repository: PaymentRepository,
    private val txnId: Int,
    private val mandateId: String
) : suspend () -> Response<BaseResponse?> {
    override suspend fun invoke(): Response<BaseResponse?> {
        // mandateId is parsed with toInt here, so an id that is not a plain integer throws
        // NumberFormatException before any request is sent.
        return repository.apiService.attachMandate(
            url = "https://mf-ext.fundsapp.example/api/public/v1/txns/recommended_mandates/",
            attachMandateRequest = AttachMandateRequest(
                basketId = txnId, mandateId = mandateId.toInt()
            )
        )
    }
}
