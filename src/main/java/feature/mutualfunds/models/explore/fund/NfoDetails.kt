package feature.mutualfunds.models.explore.fund

import rg.b_2

/**
 * Every field defaults to null; dates and NAV stay as unparsed strings.
 */
data class NfoDetails(
    @b_2("is_NFO")
    val isNfo: Boolean? = null,
    @b_2("launch_date")
    val launchDate: String? = null,
    @b_2("end_date")
    val endDate: String? = null,
    @b_2("allotment_date")
    val allotmentDate: String? = null,
    @b_2("NAV")
    val nav: String? = null
)
