/*
 * Models the redeem page reply for one folio as a Gson data class, with the payload nested under
 * data. Every Data field is nullable with a null default. Kotlin therefore generates a no-argument
 * constructor that Gson can use, and any key the reply omits is simply null.
 */
package feature.mutualfunds.models.response

import com.raltanex.common.model.CtaTransactions
import com.google.gson.annotations.SerializedName

/**
 * The redeem page of one folio of a fund (funds/{id}/redeem): its units, NAV, limits, labels and
 * the redeem CTA, under "data". GetRedeemFundData turns it into a RedeemFund.
 */
data class RedeemFundResponse(
    @SerializedName("data")
    val `data`: Data?,
) {
    /**
     * Unit counts, NAV and amounts are Doubles and may each be null independently. The labels,
     * note text and colours arrive as server strings. A null redeemAllAvailable is distinct from
     * false, so callers choose the fallback for each field.
     */
    data class Data(
        @SerializedName("id")
        val id: Int? = null,
        @SerializedName("name")
        val name: String? = null,
        @SerializedName("redeemable_units")
        val redeemableUnits: Double? = null,
        @SerializedName("minRedeemUnits")
        val minRedeemUnits: Double? = null,
        @SerializedName("nav")
        val nav: Double? = null,
        @SerializedName("redeemable_amount")
        val redeemableAmount: Double? = null,
        @SerializedName("totalUnits")
        val totalUnits: Double? = null,
        @SerializedName("qtyMultiplier")
        val qtyMultiplier: Double? = null,
        @SerializedName("cta")
        val cta: CtaTransactions? = null,
        @SerializedName("minRedeemableLabel")
        val minRedeemableLabel: String? = null,
        @SerializedName("maxRedeemableLabel")
        val maxRedeemableLabel: String? = null,
        @SerializedName("redeemNoteText")
        val redeemNoteText: String? = null,
        @SerializedName("redeemNoteTextColor")
        val redeemNoteTextColor: String? = null,
        @SerializedName("redeemNoteBgColor")
        val redeemNoteBgColor: String? = null,
        @SerializedName("enterRedeemUnitFieldNote")
        val enterRedeemUnitFieldNote: String? = null,
        @SerializedName("remainingLabel")
        val remainingLabel: String? = null,
        @SerializedName("redeemCheckboxLabel")
        val redeemCheckboxLabel: String? = null,
        @SerializedName("totalUnitLabel")
        val totalUnitLabel: String? = null,
        @SerializedName("currentValueLabel")
        val currentValueLabel: String? = null,
        @SerializedName("redeemAllAvailable")
        val redeemAllAvailable: Boolean? = null,
    )
}
