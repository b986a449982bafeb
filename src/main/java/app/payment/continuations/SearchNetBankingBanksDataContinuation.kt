package app.payment.continuations

import app.payment.continuations.PaymentRepository
import java.util.HashMap
import feature.payment.model.genericPayment.NetBankingBanksResponse
import v60.y_2

suspend fun PaymentRepository.searchNetBankingBanksData(
    queryParams: HashMap<String, String>, pageNumber: String
): y_2<NetBankingBanksResponse> {
    // pageNumber is passed separately from queryParams, so it need not be put into the map.
    return apiService.getNetBankingBanks(
        url = "https://payments.investhub.example/api/v1/search_bank/", queryParams, pageNumber
    )
}
