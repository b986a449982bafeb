package feature.mutualfunds.data

import feature.mutualfunds.models.funddetails.PeerFundsResponse
import retrofit2.Response

/**
 * Continuation class for getting peer funds data.
 *
 * @param repository The mutual fund repository
 * @param fundId The fund ID
 * @param queryParams Query parameters map
 */
class PeerFundsContinuation(
    private val repository: MutualFundRepository,
    private val fundId: Int,
    private val queryParams: Map<String, String>
) {
    /**
     * There is no check on fundId or queryParams, so a zero or negative id still produces a
     * request.
     */
    suspend operator fun invoke(): Response<PeerFundsResponse> {
        // The fundId value is interpolated straight into the path, which makes this URL absolute.
        // Absolute URLs bypass the service base URL.
        val url = "https://mf-tracking-ext.example/public/v2/funds/${fundId}/peers/"
        return repository.apiService.getPeerFunds(url, queryParams)
    }
}
