/*
 * Contract for the stock widget data source, letting callers fetch mastheads, catalog, page and
 * widget data as Results without depending on WidgetsStocksDataSource.
 */
package app.investments.stockdetail

import com.raltanex.common.investments.model.CurrencySwitchUsMastheadResponse
import com.raltanex.common.investments.model.WidgetDataResponse
import com.raltanex.common.investments.model.WidgetForeignStockResponse
import com.raltanex.core.rest.data.Result
import retrofit2.http.QueryMap

interface WidgetsStocksDataSourceContract {
    suspend fun fetchCurrencySwitchMasthead(isDollarSelected: Boolean):
            Result<CurrencySwitchUsMastheadResponse>
    suspend fun getIndStockCatalogResponse(): Result<WidgetDataResponse>
    suspend fun getStockDetailPageWidgets(pageName:String,@QueryMap queryMap: Map<String, Any?>?): Result<WidgetForeignStockResponse>
    /**
     * Not a suspending call: in WidgetsStocksDataSource it answers from remote config alone, with
     * no network request.
     */
    fun shouldCachePage(pageName:String):Boolean
    suspend fun getStockPortfolioWidgetData(
        widgetId: Int,
        page: Int?,
        tradeStatus: String?,
        tabParam: Int?,
        showReturnsType: String?,
        endpoint: String?,
        shouldShowTitle: Boolean
    ): Result<WidgetDataResponse>

    /**
     * endpoint replaces the default URL only when useEndpoint is true.
     */
    suspend fun getStockDetailWidgetData(
        widgetId: Int,
        id: String?,
        startDate: String?,
        endDate: String?,
        page: Int?,
        queryMap: Map<String, Any?>?,
        endpoint: String?,
        useEndpoint: Boolean?
    ): Result<WidgetDataResponse>

    /**
     * Declared as Any? rather than a Result type, so callers must check the returned type
     * themselves.
     */
    suspend fun getStockPortfolioMasthead(stockId: String, label: String): Any?
}
