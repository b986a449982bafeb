package app.basket

import feature.mutualfunds.models.rebalancing.ZenviNixDetailsResponse
import retrofit2.Response

internal suspend fun zenviNixDetail(
    repository: RebalanceRepository,
    upsId: String
): Any? {
    // Make sure the lazily created value exists before the request is built.
    repository.lazyClient.value
    // Unlike rebalanceDetails, the ups_id parameter is always present, even when upsId is empty.
    val url = "https://mf-ext.fundsapp.example/api/public/v1/switch-advisory/reg-to-dir/ups_id?ups_id=$upsId"
    return repository.apiService.getZenviNixDetails(url)
}

/**
 * zenviNixDetail as a call object for RemoteSource.safeApiCall; the last argument is the unused
 * continuation slot the callers pass as null.
 */
class ZenviNixDetailContinuation(
    private val repository: RebalanceRepository,
    private val upsId: String,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend () -> Response<ZenviNixDetailsResponse> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(): Response<ZenviNixDetailsResponse> =
        zenviNixDetail(repository, upsId) as Response<ZenviNixDetailsResponse>
}
