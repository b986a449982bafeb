/*
 * Produces a copy of the primary stock's widget config when that stock is loaded statically, and
 * null in every other case.
 */
package app.investments.stockdetail

import com.raltanex.common.indwidget.ralvitia.model.MiniAppPortfolioMastHeadWidgetConfig
import app.config.LoadableType
import app.config.WidgetConfig

class StockPortfolioMastheadWidgetSuspend(val useCase: GetStockPortfolioWidgetsUseCase) {
    suspend operator fun invoke(): MiniAppPortfolioMastHeadWidgetConfig? {
        useCase.repository.getPrimaryStock()?.let {
            // The match ignores case, so a loadableType equal to LoadableType.STATIC's value in
            // any casing passes, while a null type fails.
            if (LoadableType.STATIC.value.equals(
                    useCase.repository.getPrimaryStock()?.loadableType,
                    ignoreCase = true
                )
            ) {
                val copiedConfig: WidgetConfig? =
                    useCase.widgetQueue.copyConfig(useCase.repository.getPrimaryStock())
                // A copy of any other config type falls through to null.
                if (copiedConfig is MiniAppPortfolioMastHeadWidgetConfig) {
                    return copiedConfig
                }
            }
        }
        return null
    }
}
