/*
 * Posts a UPI request body to a fixed transactions endpoint through the repository's apiService
 * and returns the Retrofit response unchanged.
 */
package app.payment.continuations

import app.payment.continuations.PaymentRepository
import feature.payment.model.UpiRequestBody
import feature.payment.model.UpiPaymentRequestResponse
import retrofit2.Response

suspend fun PaymentRepository.sendUpiNotification(requestBody: UpiRequestBody): Response<UpiPaymentRequestResponse?> {
    return apiService.requestUpiPayment(
        url = "https://mf-ext.investhub.example/api/public/v1/txns/upi_payment/",
        body = requestBody
    )
}
