/*
 * Asks the view model's repository to fetch stock portfolio widget data for the held config,
 * passing the view model's first-load flag.
 */
package app.investments.stockdetail

import app.config.WidgetConfig

class UpdateMastHeadWidgetSuspend(val viewModel: TelviZoPortfolioViewModel, val widgetConfig: WidgetConfig?) {
    suspend operator fun invoke() {
        viewModel.repository.fetchStockPortfolioWidgetData(6,widgetConfig ,null, null, viewModel.isFirstLoad)
    }
}
