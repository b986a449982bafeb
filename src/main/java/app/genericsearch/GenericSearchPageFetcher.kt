/*
 * Binds a page path and query map to the repository's API, so invoking this suspend function
 * performs that fetch.
 */
package app.genericsearch

import retrofit2.Response

class GenericSearchPageFetcher(
    private val repository: GenericSearchRepository,
    private val pagePath: String,
    private val queryParams: Map<String, String>
) : suspend () -> Response<GenericSearchPageResponse> {
    override suspend fun invoke(): Response<GenericSearchPageResponse> = repository.apiService.value.fetchPage(pagePath, queryParams)
}
