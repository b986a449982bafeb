/*
 * Describes one distribution entry: a name, a percentage kept as text, sectors, allocations and a
 * market cap breakdown.
 */
package feature.mutualfunds.models.funddetails

import com.google.gson.annotations.SerializedName

/**
 * Only allocations and market_cap_distribution carry explicit JSON names.
 */
data class FundDistributionData(
    val name:String? = null,
    val perc:String? = null,
    val sectors:List<SectorsData>? = null,
    @SerializedName(value = "allocations")
    val allocations:List<FundAllocationData>? = null,
    @SerializedName(value = "market_cap_distribution")
    val marketCapDistributionData:MarketCapDistributionData? = null
)
