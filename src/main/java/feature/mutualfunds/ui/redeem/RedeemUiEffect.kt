/*
 * Defines the closed set of one-off effects the redeem flow reports through uiEvents, each
 * carrying the fund, units, tax response or basket id it needs.
 */
package feature.mutualfunds.ui.redeem

import feature.mutualfunds.models.response.ExitLoadTaxResponse

/**
 * One-off UI effects emitted by the redeem flow.
 */
sealed class RedeemUiEffect {
    data class ShowEnterUnits(val redeemFund: RedeemFund?) : RedeemUiEffect()
    data class ShowRedeemSummary(val redeemFund: RedeemFund?, val redeemingUnits: Double, val exitLoadTaxResponse: ExitLoadTaxResponse) : RedeemUiEffect()
    data class RedeemSuccess(val basketId: String?) : RedeemUiEffect()
}
