package app.payment.continuations

import app.payment.continuations.PaymentRepository
import feature.payment.model.UpiRequestBody

suspend fun PaymentRepository.sendUpiNotification(requestBody: UpiRequestBody): ApiResponse<UpiPaymentResponse> {
    // Despite the notification name, this posts the UPI request body to the UPI payment endpoint.
    return apiService.requestUpiPayment(
        url = "https://mf-ext.investhub.example/api/public/v1/txns/upi_payment/",
        requestBody = requestBody
    )
}
