/*
 * Sets a widget list that has already been prepared onto the view model's widgets live data,
 * without filtering it.
 */
package feature.stocks.ui.portfolio.domestic.stocks.detail

import app.config.WidgetConfig

class PageListUpdateTask(
    private val viewModel: StockDetailPageViewModel,
    private val widgets: List<WidgetConfig>,
) {

    suspend fun run() {
        viewModel.widgetsLiveData.setValue(widgets)
    }

}
