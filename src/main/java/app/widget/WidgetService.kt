package app.widget

import com.google.gson.k_2
import com.raltanex.common.model.widget.WidgetDataResponse
import com.raltanex.common.model.widget.WidgetsResponse
import http.BodyPlaceholder
import http.GetRequest
import http.HeaderMap
import http.Path
import retrofit2.http.POST
import retrofit2.http.Query
import http.QueryMap
import network.RequestBody2
import rest.ApiResult

/**
 * Every endpoint takes its url as a path argument, sends version and platform as query parameters,
 * plus extra query params and headers from the given maps.
 */
interface WidgetService {

    /**
     * The Json variants return k_2 instead of a response model; the typed endpoints below take the
     * same arguments.
     */
    @GetRequest
    suspend fun getWidgetsJson(
        @Path url: String,
        @Query("version") version: String,
        @Query("platform") clientName: String,
        @QueryMap params: Map<String, String>,
        @HeaderMap header: Map<String, String>
    ): ApiResult<k_2>

    /**
     * Unlike the GET calls, this sends a RequestBody2 body alongside the same query and header
     * arguments.
     */
    @POST
    suspend fun postWidgetJson(
        @Path url: String,
        @BodyPlaceholder body: RequestBody2,
        @Query("version") version: String,
        @Query("platform") clientName: String,
        @QueryMap params: Map<String, String>,
        @HeaderMap header: Map<String, String>
    ): ApiResult<k_2>

    /**
     * Only the single-widget data calls add widgetId; getWidgetDataList sends the same query
     * without it.
     */
    @GetRequest
    suspend fun getWidgetDataJson(
        @Path url: String,
        @Query("widgetId") widgetId: Int,
        @Query("version") version: String,
        @Query("platform") clientName: String,
        @QueryMap params: Map<String, String>,
        @HeaderMap header: Map<String, String>
    ): ApiResult<k_2>

    @GetRequest
    suspend fun getWidgetConfigJson(
        @Path url: String,
        @Query("version") version: String,
        @Query("platform") clientName: String,
        @QueryMap params: Map<String, String>,
        @HeaderMap header: Map<String, String>
    ): ApiResult<k_2>

    @POST
    suspend fun postWidgets(
        @Path url: String,
        @BodyPlaceholder body: RequestBody2,
        @Query("version") version: String,
        @Query("platform") clientName: String,
        @QueryMap params: Map<String, String>,
        @HeaderMap header: Map<String, String>
    ): ApiResult<WidgetsResponse>

    @GetRequest
    suspend fun getWidgets(
        @Path url: String,
        @Query("version") version: String,
        @Query("platform") clientName: String,
        @QueryMap params: Map<String, String>,
        @HeaderMap header: Map<String, String>
    ): ApiResult<WidgetsResponse>

    @GetRequest
    suspend fun getWidgetData(
        @Path url: String,
        @Query("widgetId") widgetId: Int,
        @Query("version") version: String,
        @Query("platform") clientName: String,
        @QueryMap params: Map<String, String>,
        @HeaderMap header: Map<String, String>
    ): ApiResult<WidgetDataResponse>

    @GetRequest
    suspend fun getWidgetDataList(
        @Path url: String,
        @Query("version") version: String,
        @Query("platform") clientName: String,
        @QueryMap params: Map<String, String>,
        @HeaderMap header: Map<String, String>
    ): ApiResult<WidgetDataResponse>
}
