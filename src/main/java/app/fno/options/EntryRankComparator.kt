/*
 * Orders map entries by ascending rank of their GraphOptionsItem value, so sorting with it puts
 * the lowest-ranked entry first.
 */
package app.fno.options

import com.raltanex.common.model.graphModel.GraphOptionsItem

class EntryRankComparator : Comparator<Map.Entry<String, GraphOptionsItem>> {
    override fun compare(
        e1: Map.Entry<String, GraphOptionsItem>,
        e2: Map.Entry<String, GraphOptionsItem>
    ): Int {
        return compareValues(e1.value.rank, e2.value.rank)
    }
}
