package app.payment.continuations

// Payment redirection info (v1)
suspend fun PaymentRepository.PaymentRedirectionInfoCoroutine(
    redirectionId: String
): PaymentRedirectionInfoResponse = api.getPaymentRedirectionInfo(
    url = "https://payments.fintech.example/api/v1/redirectioninfo/$redirectionId"
)
