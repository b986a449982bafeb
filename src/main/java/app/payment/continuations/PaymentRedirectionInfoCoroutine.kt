package app.payment.continuations

import feature.payment.model.paymentnew.response.PaymentRedirectionInfoResponse
import v60.y_2

// Payment redirection info (v1)
suspend fun PaymentRepository.PaymentRedirectionInfoCoroutine(
    redirectionId: String
): y_2<PaymentRedirectionInfoResponse?> = apiService.getPaymentRedirectionInfo(
    url = "https://payments.fintech.example/api/v1/redirectioninfo/$redirectionId"
)
