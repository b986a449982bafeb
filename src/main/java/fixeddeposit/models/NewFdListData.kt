/*
 * Gson-mapped deposit entry in which interest rate and minimum deposit are strings rather than
 * doubles, with an extra purchase_api_v1 key and no Parcelable support. Every property defaults to
 * null, so the class can be built with no arguments.
 */
package fixeddeposit.models

import com.google.gson.annotations.SerializedName

data class NewFdListData(
    val cin: String? = null,
    @SerializedName("credit_rating") val creditRating: String? = null,
    @SerializedName("display_name") val displayName: String? = null,
    val icon: String? = null,
    @SerializedName("ind_riskometer") val indRiskoMeter: String? = null,
    @SerializedName("interest_rate")  val interestRate: String? = null,
    @SerializedName("minimum_deposit")  val minimumDeposit: String? = null,
    @SerializedName("purchase_api_v1")  val purchaseApiV1: String? = null,
    @SerializedName("risk_score") val riskScore: Float? = null,
    @SerializedName("search_display") val searchDisplay: String? = null,
    val tenure: String? = null
)
