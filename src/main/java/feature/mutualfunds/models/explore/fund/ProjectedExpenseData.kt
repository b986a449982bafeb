/*
 * Carries a heading, a subheading, fund and category names, and commissions for the current fund
 * and its category average, which Gson reads from snake_case keys.
 */
package feature.mutualfunds.models.explore.fund

import com.google.gson.annotations.SerializedName

/**
 * Because every field defaults to null, a response missing any key still deserializes.
 */
data class ProjectedExpenseData(
    @SerializedName("heading")
    val heading: String? = null,
    @SerializedName("sub_heading")
    val subheading: String? = null,
    @SerializedName("fund_name")
    val fundName: String? = null,
    @SerializedName("category_name")
    val categoryName: String? = null,
    @SerializedName("current_fund_commission")
    val currentFundCommission: String? = null,
    @SerializedName("category_avg_pro_commission")
    val categoryAvgProCommission: String? = null
)
