package app.payment.continuations

import feature.payment.model.paymentnew.response.PaymentOptionsNewResponse
import v60.y_2

// New payment options (v1)
class PaymentOptionsNewCoroutine(
    private val repository: PaymentRepository,
    private val flowId: String
) : suspend () -> y_2<PaymentOptionsNewResponse?> {
    override suspend fun invoke(): y_2<PaymentOptionsNewResponse?> = repository.apiService.getPaymentOptionsNew(
        url = "https://payments.fintech.example/api/v1/paymentflows/$flowId"
    )
}
