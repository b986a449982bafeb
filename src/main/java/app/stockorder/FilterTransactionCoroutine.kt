/*
 * Turns a stock detail page response into a widget page through the view model and publishes it on
 * the view model's widget list.
 */
package app.stockorder

import feature.stocks.models.response.StockDetailPageResponseData
import feature.stocks.ui.portfolio.domestic.stocks.detail.StockDetailPageTabViewModel

/**
 * A null page is dropped, so observers keep the previous value. postValue lets this run off the
 * main thread.
 */
fun filterTransactionCoroutine(viewModel: StockDetailPageTabViewModel, responseData: StockDetailPageResponseData) {
    val data = viewModel.buildWidgetPage(responseData)
    data?.let { widgetPage ->
        viewModel.widgetList.postValue(widgetPage)
    }
}
