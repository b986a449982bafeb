/*
 * Orders funds ascending by the Double stored under sortKey in their tags, and missing or
 * non-Double values become null and sort first.
 */
package feature.mutualfunds.ui.portfolio

import feature.mutualfunds.ui.portfolio.model.MyFundItem

internal class DoubleAscComparator(
    private val sortKey: String?
) : Comparator<MyFundItem> {
    override fun compare(p0: MyFundItem, p1: MyFundItem): Int {
        val s1 = p0.sort_filter_tags?.get(sortKey) as? Double
        val s2 = p1.sort_filter_tags?.get(sortKey) as? Double
        return compareValues(s1, s2)
    }
}
