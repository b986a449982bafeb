package points

import rg.b_2

/**
 * One timeline choice; its start and end dates are sent when its radio is tapped.
 */
data class ExploreGraphTimeLineData(
    @b_2("start_date")
    val startDate: String? = null,
    @b_2("end_date")
    val endDate: String? = null,
    @b_2("interval")
    val interval: String? = null,
    @b_2("selected")
    val selected: Boolean? = null,
)
