package feature.mutualfunds.models.stp

import rg.b_2

/**
 * fundList may be null, and it may also contain null entries.
 */
data class TodaysDeploymentData(
    val title: String? = null,

    @b_2("fund_list")
    val fundList: List<ReviewFundData?>? = null
)
