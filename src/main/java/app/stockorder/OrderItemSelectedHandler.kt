/*
 * Function object that passes a selected order item to the bottom sheet's bindOrderInfo; a null
 * selection is ignored and nothing is bound.
 */
package app.stockorder

import feature.stocks.models.response.StockOrdersItem
import feature.stocks.ui.portfolio.domestic.stocks.detail.StockOrderInfoBottomSheet

/**
 * Helper class to handle order item selection.
 */
class OrderItemSelectedHandler(
    private val screen: StockOrderInfoBottomSheet
) : (StockOrdersItem?) -> Unit {
    override fun invoke(item: StockOrdersItem?) {
        item?.let { safeItem ->
            screen.bindOrderInfo(safeItem)
        }
    }
}
