/*
 * Orders funds descending by the Long stored under sortKey in their tags, and missing or non-Long
 * values become null and sort last.
 */
package feature.mutualfunds.ui.portfolio

import feature.mutualfunds.ui.portfolio.model.MyFundItem

internal class LongDescComparator(
    private val sortKey: String?
) : Comparator<MyFundItem> {
    override fun compare(p0: MyFundItem, p1: MyFundItem): Int {
        val s1 = p0.sort_filter_tags?.get(sortKey) as? Long
        val s2 = p1.sort_filter_tags?.get(sortKey) as? Long
        return compareValues(s2, s1)
    }
}
