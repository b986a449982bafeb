/*
 * Builds the stock detail header card from a successful page response. It takes the first nav
 * header ticker widget's data from the header section or, failing that, maps the first nav widget
 * into card data. It then overwrites the title view's meta with the content section's portfolio
 * widget meta and sets navIcon to the first left item's primary image URL.
 */
package feature.stocks.ui.portfolio.domestic.stocks.detail

import com.raltanex.common.indwidget.ralvitia.model.MarketStatusFlipWidgetConfig
import com.raltanex.common.indwidget.ralvitia.model.MarketStatusWidgetConfig
import com.raltanex.common.indwidget.ralvitia.model.MiniAppDetailPortfolioWidgetConfig
import com.raltanex.common.model.widget.NavWidgetConfig
import com.raltanex.core.rest.data.Result
import feature.stocks.models.response.IndStocksDetailHeaderCardConfig
import feature.stocks.models.response.IndStocksDetailHeaderCardData
import feature.stocks.models.response.StockDetailPageResponse
import app.actions.WidgetType

internal class HeaderCardLoader(
    private val model: StockDetailPageViewModel,
    private val result: Result<StockDetailPageResponse>,
) {

    fun load(): IndStocksDetailHeaderCardData {
        // The cast throws unless the result is a Result.Success, so this loader must only be built
        // from a success.
        val data = (result as Result.Success).data.data
        // This portfolio meta from the content section later replaces the title view's meta.
        val portfolioWidgetMeta = data?.contentSection?.widgets?.firstOrNull {
            it is MiniAppDetailPortfolioWidgetConfig
        }?.let {
            it as MiniAppDetailPortfolioWidgetConfig
            it.widgetData?.meta
        }
        // A widget whose type matches but is not an IndStocksDetailHeaderCardConfig yields null
        // here and so triggers the nav widget fallback.
        var headerCardData = data?.headerSection?.widgets?.firstOrNull {
            it?.type == WidgetType.NAV_HEADER_TICKER_WIDGET.type
        }?.let {
            (it as? IndStocksDetailHeaderCardConfig)?.widgetData
        }
        if (headerCardData == null) {
            // fall back to the nav widget, keeping only a market status widget
            headerCardData = data?.headerSection?.widgets?.firstOrNull {
                it?.type == WidgetType.NAV_WIDGET.type
            }?.let {
                (it as? NavWidgetConfig)?.let { config ->
                    val navWidgetData = config.navWidgetData
                    IndStocksDetailHeaderCardData(
                        left = navWidgetData?.left,
                        rightIcon = navWidgetData?.right,
                        title_view = navWidgetData?.title_view,
                        bgColor = navWidgetData?.bgColor,
                        widget = navWidgetData?.widget?.takeIf { widget ->
                            widget is MarketStatusWidgetConfig || widget is MarketStatusFlipWidgetConfig
                        },
                    )
                }
            }
        }
        val logo = headerCardData?.left?.firstOrNull()?.primary?.imgUrl
        // Meta is replaced even when no portfolio widget exists, which sets it to null; a null
        // title view stays null, and with no card found an empty default is returned.
        return headerCardData?.copy(
            title_view = headerCardData.title_view?.copy(
                meta = portfolioWidgetMeta
            ),
            navIcon = logo
        ) ?: IndStocksDetailHeaderCardData()
    }
}
