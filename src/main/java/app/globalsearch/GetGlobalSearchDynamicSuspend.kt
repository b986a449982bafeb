package app.globalsearch

import globalsearch.models.GlobalSearchResponse
import retrofit2.Response

/**
 * The search page's dynamic-results request with [queries], as the block RemoteSource.safeApiCall
 * runs.
 */
class GetGlobalSearchDynamicSuspend(
    private val repository: GlobalSearchRepository,
    private val queries: MutableMap<String, Any>?
) : suspend () -> Response<GlobalSearchResponse?> {
    override suspend fun invoke(): Response<GlobalSearchResponse?> = repository.getGlobalSearchDynamic(queries)
}
