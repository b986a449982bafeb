package feature.stocks.ui.portfolio.domestic.stocks.detail

import com.raltanex.core.rest.data.Result
import app.widget2.WelneZoWidgetConfig
import app.widget2.WelneZoWidgetData
import feature.stocks.models.response.StockDetailPageResponse

class WelneZoWidgetDataLoader(
    private val viewModel: StockDetailPageViewModel,
    private val result: Result<StockDetailPageResponse>,
) {

    /**
     * Uses the first WelneZoWidgetConfig in the footer and ignores later ones; returns null when
     * none is present. Non-Success results throw.
     */
    suspend fun load(): WelneZoWidgetData? {
        val response = result as Result.Success
        return response.data.data?.footerSection?.widgets?.mapNotNull { widgetConfig ->
            widgetConfig as? WelneZoWidgetConfig
        }?.getOrNull(0)?.welneZoWidgetData
    }
}
