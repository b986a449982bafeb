/*
 * Pairs a title with the "fund_list" array, whose entries may be null.
 */
package feature.mutualfunds.models.stp

import com.google.gson.annotations.SerializedName

data class TodaysDeploymentData(
    val title: String? = null,

    @SerializedName("fund_list")
    val fundList: List<ReviewFundData?>? = null
)
