/*
 * Declares the Retrofit calls used by global search, and each call takes its full address through
 * @Url instead of a path relative to the base URL. Three widget calls (GET, POST, DELETE) return
 * CommonWidgetCtaApiResponse, and the search call returns GlobalSearchResponse.
 */
package app.globalsearch

import com.raltanex.common.model.widget.CommonWidgetCtaApiResponse
import globalsearch.models.GlobalSearchResponse
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface GlobalSearchApiService {

    @GET
    suspend fun getWidget(@Url api: String): Response<CommonWidgetCtaApiResponse>

    /**
     * The optional body is sent as given, so the caller chooses its content type.
     */
    @POST
    suspend fun postWidget(
        @Url api: String,
        @Body body: RequestBody?
    ): Response<CommonWidgetCtaApiResponse>

    @DELETE
    suspend fun deleteWidget(@Url api: String): Response<CommonWidgetCtaApiResponse>


    /**
     * Each map entry is added to the URL as a query parameter.
     */
    @GET
    suspend fun getGlobalSearch(
        @Url api: String,
        @QueryMap queries: MutableMap<String, Any>?
    ): Response<GlobalSearchResponse?>
}
