package app.payment.continuations

import app.payment.continuations.PaymentRepository
import java.util.HashMap
import feature.payment.model.genericPayment.NetBankingBanksResponse
import v60.y_2

suspend fun PaymentRepository.fetchNetBankingBanksData(
    queryParams: HashMap<String, String>?
): y_2<NetBankingBanksResponse?>  {
    // queryParams is forwarded unchanged; the response body type itself is nullable.
    return apiService.getNetBankingBanksByMap(
        url = "https://payments.investhub.example/api/v1/valid_banks/", queryParams
    )
}
