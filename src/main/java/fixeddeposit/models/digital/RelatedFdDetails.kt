/*
 * Holds one fixed deposit's details as Gson maps them from the JSON keys named in each
 * @SerializedName annotation.
 */
package fixeddeposit.models.digital

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key absent from the JSON leaves that property null. Most names
 * copy their snake_case keys, but totalInterest, maturityValue, indCoinsText and infoBanner are
 * camelCase and still read from total_interest, maturity_value, ind_coins and info_banner.
 */
data class RelatedFdDetails(
    @SerializedName("cin")
    val cin: String?,
    @SerializedName("credit_rating")
    val credit_rating: String?,
    @SerializedName("display_name")
    val display_name: String?,
    @SerializedName("effective_rate")
    val effective_rate: Double?,
    @SerializedName("icon")
    val icon: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("ind_riskometer")
    val ind_riskometer: String?,
    @SerializedName("interest_rate")
    val interest_rate: Double?,
    @SerializedName("minimum_deposit")
    val minimum_deposit: Double?,
    @SerializedName("payout_frequency")
    val payout_frequency: String?,
    @SerializedName("payout_msg")
    val payout_msg: String?,
    @SerializedName("risk_score")
    val risk_score: Double?,
    @SerializedName("search_display")
    val search_display: String?,
    @SerializedName("tenure")
    val tenure: String?,
    @SerializedName("total_interest")
    val totalInterest: Double?,
    @SerializedName("maturity_value")
    val maturityValue: Double?,
    @SerializedName("ind_coins")
    val indCoinsText: String?,
    @SerializedName("info_banner")
    val infoBanner: InfoBanner?,
)
