/*
 * Asks the backend for a transaction's payment status by its id and hands back the Retrofit
 * response unchanged.
 */
package app.payment.continuations

import app.payment.continuations.PaymentRepository
import feature.payment.model.PaymentStatusResponse
import retrofit2.Response

suspend fun PaymentRepository.fetchCurrentPaymentStatus(txnId: Int): Response<PaymentStatusResponse?> {
    return apiService.getPaymentStatus(
        url = "https://mf-ext.investhub.example/api/public/1.0/txns/payment_status/$txnId/"
    )
}
