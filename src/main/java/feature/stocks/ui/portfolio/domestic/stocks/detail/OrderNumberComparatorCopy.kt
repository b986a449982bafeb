/*
 * Orders nullable order items by their order value; a null item or null order value sorts before
 * any non-null one.
 */
package feature.stocks.ui.portfolio.domestic.stocks.detail

import feature.stocks.models.response.StockOrdersItem

private class OrderNumberComparatorCopy : Comparator<StockOrdersItem?> {
    override fun compare(o1: StockOrdersItem?, o2: StockOrdersItem?): Int {
        return compareValues(o1?.order, o2?.order)
    }
}
