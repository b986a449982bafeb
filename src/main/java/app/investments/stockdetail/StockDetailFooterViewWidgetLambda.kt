package app.investments.stockdetail

import app.config.LoadableType
import com.raltanex.common.indwidget.ralvitia.model.MiniAppDetailBuySellWidgetConfig

/**
 * Returns a copy of the repository's static buy/sell footer widget, if there is one.
 */
class StockDetailFooterViewWidgetLambda(private val useCase: GetStockDetailWidgetsUseCase) {
    operator fun invoke(): MiniAppDetailBuySellWidgetConfig? {
        // getSecondaryStock is read three times. A null result or a non-static loadableType
        // returns null.
        if (useCase.repository.getSecondaryStock() != null
            && LoadableType.STATIC.value.equals(useCase.repository.getSecondaryStock()?.loadableType, ignoreCase = true)
        ) {
            // as? gives null when the copy is not a buy/sell widget, instead of failing the cast.
            return useCase.widgetUpdateQueue.copyConfig(useCase.repository.getSecondaryStock()) as? MiniAppDetailBuySellWidgetConfig
        }
        return null
    }
}
