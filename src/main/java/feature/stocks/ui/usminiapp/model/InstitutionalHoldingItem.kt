package feature.stocks.ui.usminiapp.model

import rg.b_2

/**
 * Shares come as a number and as a separate string, and either may be null on its own.
 */
data class InstitutionalHoldingItem(
    @b_2("name")
    val name:String? = null,
    @b_2("total_shares")
    val totalShares: Double? = null,
    @b_2("total_shares_str")
    val totalSharesStr: String? = null

)
