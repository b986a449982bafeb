/*
 * Orders GraphOptionsItem values by ascending rank, so sorting places lower ranks first.
 */
package app.fno.options

import com.raltanex.common.model.graphModel.GraphOptionsItem

class RankAscComparator : Comparator<GraphOptionsItem> {
    override fun compare(
        lhs: GraphOptionsItem,
        rhs: GraphOptionsItem
    ): Int = compareValues(lhs.rank, rhs.rank)
}
