/*
 * Three holding figures plus a flag string, shown as a ROW_FUND_IND_PROTECT row.
 */
package feature.mutualfunds.ui.explore.detail.model

data class INDProtectModel(
    val greenHoldings: Double,
    val orangeHoldings: Double,
    val redHoldings: Double,
    val flag: String
): BaseFundModel(){
    override val type: Int
        get() = ROW_FUND_IND_PROTECT
}
