package app.payment.continuations

/**
 * The Int payment id is sent as txnId to the v2 payment options endpoint.
 */
suspend fun PaymentRepository.PaymentOptionsCoroutine(
    paymentId: Int
): PaymentOptionsResponse = api.getPaymentOptions(
    baseUrl = "https://mf-ext.fintech.example/api/public/v2/txns/payment_options/",
    txnId = paymentId
)
