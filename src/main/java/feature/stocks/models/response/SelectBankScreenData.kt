/*
 * Pairs a redeem amount with its fees, both non-null Float values.
 */
package feature.stocks.models.response

data class SelectBankScreenData (
    val redeemAmount : Float,
    val fees : Float
)
