/*
 * Declares a Retrofit GET whose URL comes from each caller, with query parameters passed as a map.
 */
package app.genericsearch

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface GenericSearchApi {
    @GET
    suspend fun fetchPage(
        @retrofit2.http.Url pagePath: String,
        @QueryMap queryParams: Map<String, String>
    ): Response<GenericSearchPageResponse>
}
