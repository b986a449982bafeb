/*
 * Orders MyFundItem entries by their currentValue tag, largest first.
 */
package mutualfunds.miniapp

import app.ui.toDoubleOr
import feature.mutualfunds.ui.portfolio.model.MyFundItem

class CurrentValueComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        // The items are read swapped, so the order runs high to low: for o1 = 5.0 and o2 = 9.0 the
        // result is positive, which puts 9.0 first.
        val currentValueO1 = ((o2 as MyFundItem).sort_filter_tags?.get("currentValue") as? Number).toDoubleOr(0.0)
        val currentValueO2 = ((o1 as MyFundItem).sort_filter_tags?.get("currentValue") as? Number).toDoubleOr(0.0)
        return compareValues(currentValueO1, currentValueO2)
    }
}
