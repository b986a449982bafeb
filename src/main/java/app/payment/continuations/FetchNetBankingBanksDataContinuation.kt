package app.payment.continuations

import app.payment.continuations.PaymentRepository
import java.util.HashMap

suspend fun PaymentRepository.fetchNetBankingBanksData(
    queryParams: HashMap<String, String>
): ApiResponse<NetBankingBanksResponse?>  {
    // queryParams is forwarded unchanged; the response body type itself is nullable.
    return apiService.getNetBankingBanksByMap(
        url = "https://payments.investhub.example/api/v1/valid_banks/", queryParams
    )
}
