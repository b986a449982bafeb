package app.genericsearch

import v60.y_2

class GenericSearchPageFetcher(
    private val repository: GenericSearchRepository,
    private val pagePath: String,
    private val queryParams: Map<String, String>
) : suspend () -> y_2<GenericSearchPageResponse> {
    /**
     * Every invocation sends a new request; the first also builds the repository's API service.
     */
    override suspend fun invoke(): y_2<GenericSearchPageResponse> = repository.apiService.value.fetchPage(pagePath, queryParams)
}
