package app.stockorder

import feature.stocks.models.response.StockOrderInfo
import feature.stocks.ui.portfolio.domestic.stocks.detail.StockOrderOptionsBottomSheet

/**
 * A consumer function that passes a non-null `StockOrderInfo` object to the
 * [StockOrderOptionsBottomSheet].
 */
class StockOrderInfoConsumer(private val viewModel: StockOrderOptionsBottomSheet) :
    (StockOrderInfo?) -> Unit {

    override fun invoke(orderInfo: StockOrderInfo?) {
        // A null order info is dropped, so the sheet keeps what it last rendered.
        orderInfo?.let { viewModel.renderOrderInfo(orderInfo) }
    }

}
