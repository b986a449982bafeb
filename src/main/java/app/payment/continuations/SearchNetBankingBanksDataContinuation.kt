package app.payment.continuations

import app.payment.continuations.PaymentRepository
import java.util.HashMap

suspend fun PaymentRepository.searchNetBankingBanksData(
    queryParams: HashMap<String, String>, pageNumber: String
): ApiResponse<List<Banks>?> {
    // pageNumber is passed separately from queryParams, so it need not be put into the map.
    return apiService.getNetBankingBanks(
        url = "https://payments.investhub.example/api/v1/search_bank/", queryParams, pageNumber
    )
}
