package feature.mutualfunds.models.funddetails

import rg.b_2

/**
 * Every field may be null, and a null selected is distinct from false.
 */
data class ExploreGraphTimeLineData(
    @b_2("start_date")
    val startDate: String? = null,

    @b_2("end_date")
    val endDate: String? = null,

    val interval: String? = null,

    val selected: Boolean? = null
)
