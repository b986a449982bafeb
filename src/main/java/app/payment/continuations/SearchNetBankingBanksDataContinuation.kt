/*
 * Searches net banking banks by forwarding the query map and the page number, as a string, to a
 * fixed search endpoint.
 */
package app.payment.continuations

import app.payment.continuations.PaymentRepository
import java.util.HashMap
import feature.payment.model.genericPayment.NetBankingBanksResponse
import retrofit2.Response

suspend fun PaymentRepository.searchNetBankingBanksData(
    queryParams: HashMap<String, String>, pageNumber: String
): Response<NetBankingBanksResponse> {
    return apiService.getNetBankingBanks(
        url = "https://payments.investhub.example/api/v1/search_bank/", queryParams, pageNumber
    )
}
