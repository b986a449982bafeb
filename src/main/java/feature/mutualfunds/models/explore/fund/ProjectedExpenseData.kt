package feature.mutualfunds.models.explore.fund

import rg.b_2

/**
 * Uses the same commission keys as ProjectedEarningData; every value is a nullable string
 * defaulting to null.
 */
data class ProjectedExpenseData(
    @b_2("heading")
    val heading: String? = null,
    @b_2("sub_heading")
    val subheading: String? = null,
    @b_2("fund_name")
    val fundName: String? = null,
    @b_2("category_name")
    val categoryName: String? = null,
    @b_2("current_fund_commission")
    val currentFundCommission: String? = null,
    @b_2("category_avg_pro_commission")
    val categoryAvgProCommission: String? = null
)
