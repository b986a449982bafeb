package feature.mutualfunds.models.response

import com.raltanex.common.model.CtaTransactions
import rg.b_2

/**
 * The redeem page of one folio of a fund (funds/{id}/redeem): its units, NAV, limits, labels and
 * the redeem CTA, under "data". GetRedeemFundData turns it into a RedeemFund.
 */
data class RedeemFundResponse(
    @b_2("data")
    val `data`: Data?,
) {
    data class Data(
        @b_2("id")
        val id: Int? = null,
        @b_2("name")
        val name: String? = null,
        @b_2("redeemable_units")
        val redeemableUnits: Double? = null,
        @b_2("minRedeemUnits")
        val minRedeemUnits: Double? = null,
        @b_2("nav")
        val nav: Double? = null,
        @b_2("redeemable_amount")
        val redeemableAmount: Double? = null,
        @b_2("totalUnits")
        val totalUnits: Double? = null,
        @b_2("qtyMultiplier")
        val qtyMultiplier: Double? = null,
        @b_2("cta")
        val cta: CtaTransactions? = null,
        @b_2("minRedeemableLabel")
        val minRedeemableLabel: String? = null,
        @b_2("maxRedeemableLabel")
        val maxRedeemableLabel: String? = null,
        @b_2("redeemNoteText")
        val redeemNoteText: String? = null,
        @b_2("redeemNoteTextColor")
        val redeemNoteTextColor: String? = null,
        @b_2("redeemNoteBgColor")
        val redeemNoteBgColor: String? = null,
        @b_2("enterRedeemUnitFieldNote")
        val enterRedeemUnitFieldNote: String? = null,
        @b_2("remainingLabel")
        val remainingLabel: String? = null,
        @b_2("redeemCheckboxLabel")
        val redeemCheckboxLabel: String? = null,
        @b_2("totalUnitLabel")
        val totalUnitLabel: String? = null,
        @b_2("currentValueLabel")
        val currentValueLabel: String? = null,
        @b_2("redeemAllAvailable")
        val redeemAllAvailable: Boolean? = null,
    )
}
