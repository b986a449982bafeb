/*
 * Loads the list of banks for net banking through the repository's apiService, forwarding optional
 * query parameters.
 */
package app.payment.continuations

import app.payment.continuations.PaymentRepository
import java.util.HashMap
import feature.payment.model.genericPayment.NetBankingBanksResponse
import retrofit2.Response

suspend fun PaymentRepository.fetchNetBankingBanksData(
    queryParams: HashMap<String, String>?
): Response<NetBankingBanksResponse?>  {
    // queryParams may be null and is passed through as is.
    return apiService.getNetBankingBanksByMap(
        url = "https://payments.investhub.example/api/v1/valid_banks/", queryParams
    )
}
