/*
 * Describes HTTP endpoints whose address comes from each call through Retrofit's @Url. Each one
 * carries version and platform query values and extra query pairs, and all but postWidgetData also
 * take a header map. The extension functions at the bottom wrap the typed calls and fix version to
 * "6.0.3" and platform to "android", so callers pass only the url and payload. The page helpers
 * add appendLatLong to the caller's params, and Kotlin's map plus replaces a same-named key:
 * {"appendLatLong":"false"} with true becomes {"appendLatLong":"true"}.
 */
package app.widget

import com.google.gson.JsonObject
import com.raltanex.common.model.widget.WidgetDataResponse
import com.raltanex.common.model.widget.WidgetsResponse
import http.GetRequest
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.Url
import retrofit2.http.POST
import retrofit2.http.Query
import http.QueryMap
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import network.ApiResult

/**
 * Every method is a suspend function returning ApiResult, so each is called from a coroutine, and
 * the payload comes either as a raw JsonObject or as a typed response model.
 */
interface WidgetService {

    /**
     * The Json variants return JsonObject instead of a response model; the typed endpoints below take the
     * same arguments.
     */
    @GetRequest
    suspend fun getWidgetsJson(
        @Url url: String,
        @Query("version") version: String,
        @Query("platform") clientName: String,
        @QueryMap params: Map<String, String>,
        @HeaderMap header: Map<String, String>
    ): ApiResult<JsonObject>

    /**
     * Posts a prebuilt RequestBody whose media type the caller chooses, as postPageWidgets does
     * with application/json.
     */
    @POST
    suspend fun postWidgetJson(
        @Url url: String,
        @Body body: RequestBody,
        @Query("version") version: String,
        @Query("platform") clientName: String,
        @QueryMap params: Map<String, String>,
        @HeaderMap header: Map<String, String>
    ): ApiResult<JsonObject>

    /**
     * Adds widgetId to the query string beside version and platform.
     */
    @GetRequest
    suspend fun getWidgetDataJson(
        @Url url: String,
        @Query("widgetId") widgetId: Int,
        @Query("version") version: String,
        @Query("platform") clientName: String,
        @QueryMap params: Map<String, String>,
        @HeaderMap header: Map<String, String>
    ): ApiResult<JsonObject>

    /**
     * Takes exactly the same parameters as getWidgetsJson, so the url the caller passes decides
     * what is fetched.
     */
    @GetRequest
    suspend fun getWidgetConfigJson(
        @Url url: String,
        @Query("version") version: String,
        @Query("platform") clientName: String,
        @QueryMap params: Map<String, String>,
        @HeaderMap header: Map<String, String>
    ): ApiResult<JsonObject>

    /**
     * Typed counterpart of postWidgetJson; postPageWidgets sends cacheData both as this body and
     * as a header.
     */
    @POST
    suspend fun postWidgets(
        @Url url: String,
        @Body body: RequestBody,
        @Query("version") version: String,
        @Query("platform") clientName: String,
        @QueryMap params: Map<String, String>,
        @HeaderMap header: Map<String, String>
    ): ApiResult<WidgetsResponse>

    /**
     * Typed counterpart of getWidgetsJson, called by getPageWidgets.
     */
    @GetRequest
    suspend fun getWidgets(
        @Url url: String,
        @Query("version") version: String,
        @Query("platform") clientName: String,
        @QueryMap params: Map<String, String>,
        @HeaderMap header: Map<String, String>
    ): ApiResult<WidgetsResponse>

    /**
     * Parameter names differ from getWidgetDataJson, but the query keys are the same widgetId,
     * version and platform; unlike the other header maps, this one's values are nullable.
     */
    @GetRequest
    suspend fun getWidgetData(
        @Url url: String,
        @Query("widgetId") identifier: Int,
        @Query("version") appStore: String,
        @Query("platform") platform: String,
        @QueryMap queryParams: Map<String, String>,
        @HeaderMap data: Map<String, String?>
    ): ApiResult<WidgetDataResponse>

    /**
     * Has no header map, so the event post from sendWidgetEvent carries no caller headers.
     */
    @POST
    suspend fun postWidgetData(
        @Url url: String,
        @Body body: RequestBody,
        @Query("version") version: String,
        @Query("platform") clientName: String,
        @QueryMap params: Map<String, String>
    ): ApiResult<WidgetDataResponse>

    /**
     * Like getWidgetDataJson without the widgetId query, returning a typed WidgetDataResponse.
     */
    @GetRequest
    suspend fun getWidgetDataList(
        @Url url: String,
        @Query("version") version: String,
        @Query("platform") clientName: String,
        @QueryMap params: Map<String, String>,
        @HeaderMap header: Map<String, String>
    ): ApiResult<WidgetDataResponse>
}

/** The widget page calls of WidgetsDataSource use this API under this name. */
typealias WidgetsApiService = WidgetService

/**
 * A page's widgets: cacheData goes as the cacheData header, appendLatLong as a query flag.
 */
suspend fun WidgetService.getPageWidgets(
    url: String,
    cacheData: String,
    params: Map<String, String>,
    appendLatLong: Boolean
): ApiResult<WidgetsResponse> =
    getWidgets(url, "6.0.3", "android", params + ("appendLatLong" to appendLatLong.toString()), hashMapOf("cacheData" to cacheData))

/**
 * Same as getPageWidgets, with cacheData also sent as the JSON body.
 */
suspend fun WidgetService.postPageWidgets(
    url: String,
    cacheData: String,
    params: Map<String, String>,
    appendLatLong: Boolean
): ApiResult<WidgetsResponse> =
    postWidgets(
        url,
        cacheData.toRequestBody("application/json".toMediaType()),
        "6.0.3",
        "android",
        params + ("appendLatLong" to appendLatLong.toString()),
        hashMapOf("cacheData" to cacheData)
    )

/**
 * Gets a widget from its url; a non-empty body is posted as JSON instead. The query params go as
 * they are.
 */
suspend fun WidgetService.sendWidgetEvent(
    url: String,
    queryParams: Map<String, String>?,
    body: String?
): ApiResult<WidgetDataResponse> =
    if (body.isNullOrEmpty()) {
        // A null or empty body takes this GET path, null queryParams become an empty map and no
        // headers are sent; for example, body "" with queryParams null gives a GET whose query
        // holds only version and platform.
        getWidgetDataList(url, "6.0.3", "android", queryParams.orEmpty(), emptyMap())
    } else {
        // The body string goes unchanged as application/json and is not checked or encoded here.
        postWidgetData(url, body.toRequestBody("application/json".toMediaType()), "6.0.3", "android", queryParams.orEmpty())
    }
