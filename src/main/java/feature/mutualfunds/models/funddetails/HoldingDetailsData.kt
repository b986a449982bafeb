/*
 * Gson model for holding details: a title, investment info rows, a redeem hint, redeem components
 * and bottom-sheet text, all nullable.
 */
package feature.mutualfunds.models.funddetails

import com.google.gson.annotations.SerializedName

/**
 * Most serialized names equal the property names, so the annotations keep the JSON keys fixed if a
 * property is renamed.
 */
data class HoldingDetailsData(
    @SerializedName("display_name") val displayName : String? = null,
    @SerializedName("investmentInfo") val investmentInfo : List<InvestmentInfo>? = null,
    @SerializedName("redeemHint") val redeemHint : String? = null,
    @SerializedName("redeemComponents") val redeemComponents : List<RedeemComponent>? = null,
    @SerializedName("bottomsheetInfo") val bottomsheetInfo : String? = null
)
