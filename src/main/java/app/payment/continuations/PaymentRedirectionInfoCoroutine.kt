package app.payment.continuations

import feature.payment.model.paymentnew.response.PaymentRedirectionInfoResponse
import retrofit2.Response

// Payment redirection info (v1)
suspend fun PaymentRepository.PaymentRedirectionInfoCoroutine(
    redirectionId: String
): Response<PaymentRedirectionInfoResponse?> = apiService.getPaymentRedirectionInfo(
    url = "https://payments.fintech.example/api/v1/redirectioninfo/$redirectionId"
)
