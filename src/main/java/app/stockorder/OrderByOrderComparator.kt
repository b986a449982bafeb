/*
 * Sorts stock order items by their order value; compareValues puts null items and null order
 * values before every non-null value.
 */
package app.stockorder

import feature.stocks.models.response.StockOrdersItem
import java.util.Comparator

class OrderByOrderComparator : Comparator<StockOrdersItem?> {

    override fun compare(item1: StockOrdersItem?, item2: StockOrdersItem?) =
        compareValues(item1?.order, item2?.order)
}
