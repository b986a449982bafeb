/*
 * Returns the widget data of the first IndStocksDetailFooterCardConfig among the footer widgets of
 * a successful stock detail response.
 */
package feature.stocks.ui.portfolio.domestic.stocks.detail

import com.raltanex.common.indwidget.indstocks.IndStocksDetailFooterCardConfig
import com.raltanex.common.indwidget.indstocks.IndStocksDetailFooterCardData
import com.raltanex.core.rest.data.Result
import feature.stocks.models.response.StockDetailPageResponse

class FooterCardDataLoader(
    private val viewModel: StockDetailPageViewModel,
    private val result: Result<StockDetailPageResponse>,
) {

    suspend fun load(): IndStocksDetailFooterCardData? {
        // The cast throws unless the result is Success.
        val response = result as Result.Success
        // getOrNull(0) returns null for an empty filtered list instead of throwing, so [other,
        // cardX, cardY] yields cardX's widgetData. A missing payload, footer or widget list also
        // gives null.
        return response.data.data?.footerSection?.widgets?.mapNotNull { widgetConfig ->
            widgetConfig as? IndStocksDetailFooterCardConfig
        }?.getOrNull(0)?.widgetData
    }
}
