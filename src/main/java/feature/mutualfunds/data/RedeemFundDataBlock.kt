/*
 * Defers the redeem-fund lookup through the repository's service; each invoke sends a new request.
 */
package feature.mutualfunds.data

import feature.mutualfunds.models.response.RedeemFundResponse
import retrofit2.Response

class RedeemFundDataBlock(
    private val repository: MutualFundRepository,
    private val fundId: Int,
    private val folioId: String,
) : suspend () -> Response<RedeemFundResponse> {
    override suspend fun invoke(): Response<RedeemFundResponse> {
        // fundId goes into the path and folioId into the folio_id query, both exactly as given.
        return repository.apiService.getRedeemFund("https://mf-tracking-ext.wealthapp.example/public/v1/funds/$fundId/redeem/?folio_id=$folioId")
    }
}
