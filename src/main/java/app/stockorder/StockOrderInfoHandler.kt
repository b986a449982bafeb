/*
 * Renders a StockOrderInfo into the options bottom sheet. Null values are skipped, so the sheet
 * keeps whatever it last showed.
 */
package app.stockorder

import feature.stocks.models.response.StockOrderInfo
import feature.stocks.ui.portfolio.domestic.stocks.detail.StockOrderOptionsBottomSheet

internal class StockOrderInfoHandler(
    private val viewModel: StockOrderOptionsBottomSheet
) : (StockOrderInfo?) -> Unit {
    override fun invoke(stockOrderInfo: StockOrderInfo?) {
        if (stockOrderInfo != null) viewModel.renderOrderInfo(stockOrderInfo)
    }
}
