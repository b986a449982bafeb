package feature.mutualfunds.models.funddetails

import rg.b_2

/**
 * perc is kept as a String, not a number; sector lists appear here and inside each allocation.
 */
data class FundDistributionData(
    val name:String? = null,
    val perc:String? = null,
    val sectors:List<SectorsData>? = null,
    @b_2(value = "allocations")
    val allocations:List<FundAllocationData>? = null,
    @b_2(value = "market_cap_distribution")
    val marketCapDistributionData:MarketCapDistributionData? = null
)
