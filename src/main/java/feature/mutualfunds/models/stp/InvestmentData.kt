package feature.mutualfunds.models.stp

import rg.b_2

/**
 * Only defaultAmount is mutable; the min and max bounds are read-only.
 */
data class InvestmentData(
    @b_2("default_amt")
    var defaultAmount: Double? = null,
    @b_2("max_amt")
    val maxAmount: Double? = null,
    @b_2("min_amt")
    val minAmount: Double? = null

)
