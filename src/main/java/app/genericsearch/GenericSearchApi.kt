package app.genericsearch

import retrofit2.Response
import x60.f_2
import x60.u_2

/**
 * pagePath and queryParams come from the caller on every request.
 */
interface GenericSearchApi {
    @f_2
    suspend fun fetchPage(
        @x60.y_2 pagePath: String,
        @u_2 queryParams: Map<String, String>
    ): Response<GenericSearchPageResponse>
}
