package feature.stocks.models.response

import com.raltanex.common.model.graphModel.GraphOptionsItem
import rg.b_2

/**
 * Every option is nullable; a missing list leaves list null, not an empty list.
 */
data class GraphOptions(
    @b_2("min_num_rows")
    val minNumRows: Int? = null,
    @b_2("shouldIgnoreChartYAxisFormatter")
    val shouldIgnoreChartYAxisFormatter: Boolean? = null,
    @b_2("list")
    val list: List<GraphOptionsItem>? = null,
    @b_2("scrollable")
    val scrollable: Boolean? = null
)
