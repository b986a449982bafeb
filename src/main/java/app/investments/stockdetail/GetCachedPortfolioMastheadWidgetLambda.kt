/*
 * Returns the masthead widget config stored in the use case's repository, or null when none is
 * stored; callers run it on the IO dispatcher.
 */
package app.investments.stockdetail

import com.raltanex.common.indwidget.ralvitia.model.MiniAppPortfolioMastHeadWidgetConfig

class GetCachedPortfolioMastheadWidgetLambda(
    private val getStockPortfolioWidgets: GetStockPortfolioWidgetsUseCase
) {

    suspend fun invokeSuspend(): MiniAppPortfolioMastHeadWidgetConfig? =
        getStockPortfolioWidgets.repository.getMastHeadWidgetConfig()
}
