package app.stockorder

import feature.stocks.models.response.StockOrdersItem
import feature.stocks.ui.portfolio.domestic.stocks.detail.StockOrderInfoBottomSheet
import kotlin.jvm.internal.Lambda

/** Binds a selected order item into the bottom sheet. */
class OrderItemSelectedHandler2(private val bottomSheet: StockOrderInfoBottomSheet) :
    Lambda<Unit>(1), (StockOrdersItem?) -> Unit {

    override fun invoke(order: StockOrdersItem?) {
        // A null selection is ignored, so the sheet keeps the last bound order.
        order?.let(bottomSheet::bindOrderInfo)
    }
}
