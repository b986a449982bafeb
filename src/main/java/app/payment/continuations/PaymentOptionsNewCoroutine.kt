package app.payment.continuations

// New payment options (v1)
suspend fun PaymentRepository.PaymentOptionsNewCoroutine(
    flowId: String
): PaymentOptionsNewResponse = api.getPaymentOptionsNew(
    url = "https://payments.fintech.example/api/v1/paymentflows/$flowId"
)
