package points

import rg.b_2

/**
 * Every field is optional, and the view draws nothing for a null part.
 */
data class DualLineChartWidgetData(
    @b_2("start_date")
    val startDate: String? = null,
    @b_2("end_date")
    val endDate: String? = null,
    @b_2("meta_data")
    val metaData: MetaData? = null,
    @b_2("points")
    val points: List<PointsData2>? = null
)
