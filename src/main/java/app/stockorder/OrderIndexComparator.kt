/*
 * Orders stock order items by their order value, and compareValues puts a null item or a null
 * order before any non-null one.
 */
package app.stockorder

import feature.stocks.models.response.StockOrdersItem

class OrderIndexComparator<T> : Comparator<StockOrdersItem?> {


     override fun compare(first: StockOrdersItem?, second: StockOrdersItem?): Int {
         return compareValues(first?.order, second?.order)

    }
}
