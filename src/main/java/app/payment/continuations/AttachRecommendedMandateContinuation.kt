package app.payment.continuations

import feature.payment.model.AttachMandateRequest
import com.raltanex.common.model.BaseResponse
import v60.y_2

class AttachRecommendedMandateContinuation(
    private val repository: PaymentRepository,
    private val txnId: Int,
    private val mandateId: String
) : suspend () -> y_2<BaseResponse?> {
    /**
     * mandateId must hold a decimal integer; otherwise toInt() throws before any request is made.
     */
    override suspend fun invoke(): y_2<BaseResponse?> {
        return repository.apiService.attachMandate(
            url = "https://mf-ext.fundsapp.example/api/public/v1/txns/recommended_mandates/",
            attachMandateRequest = AttachMandateRequest(
                basketId = txnId, mandateId = mandateId.toInt()
            )
        )
    }
}
