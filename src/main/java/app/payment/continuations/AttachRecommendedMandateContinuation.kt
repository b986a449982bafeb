package app.payment.continuations

import feature.payment.model.AttachMandateRequest

class AttachRecommendedMandateContinuation(
    private val repository: PaymentRepository,
    private val txnId: Int,
    private val mandateId: String
) {
    /**
     * mandateId must hold a decimal integer; otherwise toInt() throws before any request is made.
     */
    suspend operator fun invoke(): ApiResult<JsonElement> {
        return repository.apiService.attachMandate(
            url = "https://mf-ext.fundsapp.example/api/public/v1/txns/recommended_mandates/",
            request = AttachMandateRequest(
                transaction_id = txnId, mandate_reference_no = mandateId.toInt()
            )
        )
    }
}
