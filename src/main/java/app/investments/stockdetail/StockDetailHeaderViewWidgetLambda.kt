/*
 * Returns the update queue's copy of the repository's current stock config when that config is
 * static and the copy is a header widget config; otherwise returns null.
 */
package app.investments.stockdetail

import app.config.LoadableType
import com.raltanex.common.indwidget.ralvitia.model.MiniAppDetailHeaderWidgetConfig

/**
 * Returns a copy of the repository's static header widget, if there is one.
 */
class StockDetailHeaderViewWidgetLambda(private val useCase: GetStockDetailWidgetsUseCase) {
    operator fun invoke(): MiniAppDetailHeaderWidgetConfig? {
        // getCurrentStock is called three times, so the check and the copy each read the
        // repository again.
        if (useCase.repository.getCurrentStock() != null
            && LoadableType.STATIC.value.equals(useCase.repository.getCurrentStock()?.loadableType, ignoreCase = true)
        ) {
            return useCase.widgetUpdateQueue.copyConfig(useCase.repository.getCurrentStock()) as? MiniAppDetailHeaderWidgetConfig
        }
        return null
    }
}
