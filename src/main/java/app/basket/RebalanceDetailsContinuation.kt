package app.basket

import feature.mutualfunds.models.rebalancing.DorsaBexResponse
import retrofit2.Response

internal suspend fun rebalanceDetails(
    repository: RebalanceRepository,
    fundId: Int?
): Any? {
    // Make sure the lazily created value exists before the request is built.
    repository.lazyClient.value
    // A null fundId drops the fund_id parameter entirely instead of sending it empty.
    val url = fundId?.let {
        "https://mf-ext.fundsapp.example/api/public/v1/switch-advisory/reg-to-dir/details?fund_id=$it"
    } ?: "https://mf-ext.fundsapp.example/api/public/v1/switch-advisory/reg-to-dir/details"
    return repository.apiService.getRebalanceDetails(url)
}

/**
 * rebalanceDetails as a call object for RemoteSource.safeApiCall; the last argument is the unused
 * continuation slot the callers pass as null.
 */
class RebalanceDetailsContinuation(
    private val repository: RebalanceRepository,
    private val fundId: Int?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend () -> Response<DorsaBexResponse> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(): Response<DorsaBexResponse> =
        rebalanceDetails(repository, fundId) as Response<DorsaBexResponse>
}
