/*
 * Orders stock order items by their order field; compareValues ranks null items or null order
 * values before any value.
 */
package app.stockorder

import feature.stocks.models.response.StockOrdersItem
import java.util.Comparator

class StockOrderComparator : Comparator<StockOrdersItem> {
    override fun compare(o1: StockOrdersItem?, o2: StockOrdersItem?): Int {
        return compareValues(o1?.order, o2?.order)
    }
}
