/*
 * Optional plan type and risk level filters, sent as "plan_type" and "risk_level".
 */
package feature.mutualfunds.ui.explore.detail.model

import com.google.gson.annotations.SerializedName

data class SearchFilter(
    @SerializedName("plan_type") val planType: SearchFilterData? = null,
    @SerializedName("risk_level") val riskLevel: SearchFilterData? = null,
)
