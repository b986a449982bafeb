/*
 * Posts an InternetBankingRequest to a fixed transactions endpoint via the repository's apiService
 * and returns the Retrofit response as received.
 */
package app.payment.continuations

import app.payment.continuations.PaymentRepository
import feature.payment.model.transactions.InternetBankingRequest
import feature.payment.model.NetBankingResponse
import retrofit2.Response

suspend fun PaymentRepository.fetchNetBankingUrl(
    requestBody: InternetBankingRequest
): Response<NetBankingResponse?> {
    return apiService.postInternetBanking(
        url = "https://mf-ext.investhub.example/api/public/v1/txns/internet_banking/",
        body = requestBody
    )
}
