package feature.mutualfunds.models.funddetails

import rg.b_2

/**
 * Both the marketCap list and each MarketCapData in it may be null.
 */
data class MarketCapDistributionData(
    @b_2("display_name")
    val displayName: String? = null,
    @b_2("market_cap")
    val marketCap: List<MarketCapData?>? = null
)
