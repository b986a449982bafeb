package app.payment.continuations

import app.payment.continuations.PaymentRepository

suspend fun PaymentRepository.skipPaymentsOptionsRedirectionApiCall(basketId: String):
        ApiResponse<PaymentSkipClickApiResponse> {
    // basketId is a String inserted into the path without encoding.
    return apiService.getPaymentsUpdateTransaction(
        url = "https://payments.investhub.example/api/v1/redirectioninfo/${basketId}/"
    )
}
