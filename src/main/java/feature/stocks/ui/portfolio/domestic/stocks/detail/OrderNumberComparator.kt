/*
 * Orders nullable order items by their order value, with null items or null values sorting first.
 */
package feature.stocks.ui.portfolio.domestic.stocks.detail

import feature.stocks.models.response.StockOrdersItem

private class OrderNumberComparator : Comparator<StockOrdersItem?> {
    override fun compare(o1: StockOrdersItem?, o2: StockOrdersItem?): Int {
        return compareValues(o1?.order, o2?.order)
    }
}
