/*
 * Gson-parsed chart options: a minimum row count, scrollability, a Y-axis formatter opt-out and
 * option items.
 */
package feature.stocks.models.response

import com.raltanex.common.model.graphModel.GraphOptionsItem
import com.google.gson.annotations.SerializedName

/**
 * Keys mix snake_case and camelCase, so each field keeps its own SerializedName.
 */
data class GraphOptions(
    @SerializedName("min_num_rows")
    val minNumRows: Int? = null,
    @SerializedName("shouldIgnoreChartYAxisFormatter")
    val shouldIgnoreChartYAxisFormatter: Boolean? = null,
    @SerializedName("list")
    val list: List<GraphOptionsItem>? = null,
    @SerializedName("scrollable")
    val scrollable: Boolean? = null
)
