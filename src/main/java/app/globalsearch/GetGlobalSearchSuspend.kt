package app.globalsearch

import globalsearch.models.GlobalSearchResponse
import retrofit2.Response

/**
 * The global search call for [GlobalSearchRepository.getGlobalSearch]: the source page picks the
 * endpoint when [endpoint] is null or empty; the query params go along as they are at call time.
 */
class GetGlobalSearchSuspend(
    private val repository: GlobalSearchRepository,
    private val source: String,
    private val endpoint: String?,
    private val queries: Map<String, String>,
) : suspend () -> Response<GlobalSearchResponse?> {
    override suspend fun invoke(): Response<GlobalSearchResponse?> {
        return repository.getGlobalSearch(source, endpoint, HashMap<String, Any>(queries))
    }
}
