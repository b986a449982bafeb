/*
 * Carries a heading, a subheading, and projected amounts and commissions for the current fund
 * beside its category average, which Gson reads from each SerializedName key.
 */
package feature.mutualfunds.models.explore.fund

import com.google.gson.annotations.SerializedName

/**
 * Every field is an optional string that defaults to null, so amounts stay as text and are not
 * converted to numbers here.
 */
data class ProjectedEarningData(
    @SerializedName("heading")
    val heading: String? = null,
    @SerializedName("sub_heading")
    val subheading: String? = null,
    @SerializedName("current_fund_projected_amount")
    val currentFundProjectedAmount: String? = null,
    @SerializedName("category_avg_projected_amount")
    val categoryAvgProjectedAmount: String? = null,
    @SerializedName("current_fund_commission")
    val currentFundCommission: String? = null,
    @SerializedName("category_avg_pro_commission")
    val categoryAvgProCommission: String? = null
)
