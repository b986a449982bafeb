/*
 * Orders funds descending by the String stored under sortKey, case-sensitively, and missing or
 * non-String values become null and sort last.
 */
package feature.mutualfunds.ui.portfolio

import feature.mutualfunds.ui.portfolio.model.MyFundItem

internal class StringDescComparator(
    private val sortKey: String?
) : Comparator<MyFundItem> {
    override fun compare(p0: MyFundItem, p1: MyFundItem): Int {
        val s1 = p0.sort_filter_tags?.get(sortKey) as? String
        val s2 = p1.sort_filter_tags?.get(sortKey) as? String
        return compareValues(s2, s1)
    }
}
