package feature.mutualfunds.models.explore.fund

import rg.b_2

/**
 * Amounts and commissions are strings that may be null; parse them before comparing fund against
 * category average.
 */
data class ProjectedEarningData(
    @b_2("heading")
    val heading: String? = null,
    @b_2("sub_heading")
    val subheading: String? = null,
    @b_2("current_fund_projected_amount")
    val currentFundProjectedAmount: String? = null,
    @b_2("category_avg_projected_amount")
    val categoryAvgProjectedAmount: String? = null,
    @b_2("current_fund_commission")
    val currentFundCommission: String? = null,
    @b_2("category_avg_pro_commission")
    val categoryAvgProCommission: String? = null
)
