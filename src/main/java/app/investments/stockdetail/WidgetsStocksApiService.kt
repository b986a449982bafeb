/*
 * Retrofit declarations for the stock widget endpoints. Every method takes its full URL through
 * @Url, so the factory's base URL is replaced on each call. Each method suspends until the server
 * replies, and returns a Response wrapping the parsed body.
 */
package app.investments.stockdetail

import com.raltanex.common.investments.model.CurrencySwitchUsMastheadResponse
import com.raltanex.common.investments.model.WidgetDataResponse
import com.raltanex.common.investments.model.WidgetForeignStockResponse
import com.raltanex.common.model.BaseResponse
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface WidgetsStocksApiService {

    @POST
    suspend fun postWidgetAction(@Url url: String): Response<BaseResponse>

    @GET
    suspend fun getWidgetData(@Url url: String): Response<WidgetDataResponse>

    @DELETE
    suspend fun deleteWidget(@Url  url: String): Response<BaseResponse>

    @GET
    suspend fun getWidgetPage(@Url url: String): Response<BaseResponse>

    /**
     * Retrofit leaves out query parameters passed as null, so page, trade_status,
     * show_returns_type, tab_param and id appear in the request only when set.
     */
    @GET
    suspend fun getStockPortfolioWidgetData(
        @Url url: String,
        @Query("widgetId") widgetId: Int,
        @Query("page")page: Int?,
        @Query("trade_status") tradeStatus: String?,
        @Query("show_returns_type") showReturnsType: String?,
        @Query("tab_param") tabParam: Int?,
        @Query("id") id: String?,
        @Query("version") version: String,
        @Query("platform") platform: String,
        @Query("shouldShowTitle") shouldShowTitle: Boolean,
    ): Response<WidgetDataResponse>

    @GET
    suspend fun getStockDetailPage(
        @Url url: String,
        @Query("pageName") pageName: String,
        @Query("version") version: String,
        @Query("platform") platform: String,
        @QueryMap queryMap: Map<String, @JvmSuppressWildcards Any?>
    ): Response<WidgetForeignStockResponse>

    @GET
    suspend fun fetchCurrencySwitchMasthead(
        @Url url: String,
        @Query("isDollarSelected") isDollarSelected: Boolean,
    ): Response<CurrencySwitchUsMastheadResponse>

    @GET
    suspend fun getStockDetailWidgetData(
        @Url url: String,
        @Query("widgetId") widgetId: Int,
        @Query("id") id: String?,
        @Query("start_date") startDate: String?,
        @Query("end_date") endDate: String?,
        @Query("page")page: Int?,
        @QueryMap queryMap: Map<String, @JvmSuppressWildcards Any?>?,
        @Query("version") version: String,
        @Query("platform") platform: String,
    ): Response<WidgetDataResponse>
}
