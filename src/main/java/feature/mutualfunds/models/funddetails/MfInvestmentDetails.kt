/*
 * Carries a fund's lump-sum and SIP amount limits and its identifying fields, which Gson maps from
 * snake_case JSON keys.
 */
package feature.mutualfunds.models.funddetails

import com.google.gson.annotations.SerializedName

/**
 * Every amount is a nullable Float that defaults to null, so callers must handle an absent limit
 * or multiplier. fundId is an Int.
 */
data class MfInvestmentDetails(
    @SerializedName("sip_max_installment_amount")
    val sipMaxInstallmentAmt: Float? = null,
    @SerializedName("sip_min_installment_amount")
    val sipMinInstallmentAmt: Float? = null,
    @SerializedName("sip_multiplier_amount")
    val sipMultiplierAmt: Float? = null,
    @SerializedName("maximum_purchase_amount")
    val maxPurchaseAmt: Float? = null,
    @SerializedName("minimum_purchase_amount")
    val minPurchaseAmt: Float? = null,
    @SerializedName("purchase_amount_multiplier")
    val purchaseAmtMultiplier: Float? = null,
    @SerializedName("sip_frequency")
    val sipFrequency: String? = null,
    @SerializedName("fund_id")
    val fundId: Int? = null,
    @SerializedName("fund_type")
    val fundType: String? = null,
    @SerializedName("fund_name")
    val fundName: String? = null
)
