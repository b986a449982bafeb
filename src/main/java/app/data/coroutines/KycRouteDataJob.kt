package app.data.coroutines

import com.raltanex.common.kyc.KycNavlinkResponse
import retrofit2.Response

class KycRouteDataJob(
    private val repository: CommonRepository,
    private val source: String,
    private val params: Map<String, String>?
) {
    suspend operator fun invoke(): Response<KycNavlinkResponse> {
        val api = repository.getInvestmentApi()
        repository.getLocalDao()
        var urlKyc = "https://ingress.finance.example/api/v1/kyc/journey/"
        // Only the exact, case-sensitive source "valretra" switches endpoints; every other value
        // uses the KYC journey URL.
        if ("valretra" == source) {
            urlKyc = "https://valretra.finance.example/api/mini-save/v1/get-user-status"
        }
        return api.getKycStatus(urlKyc, params)
    }
}
