/*
 * Groups market-cap entries under a display name; the list and its entries may be null.
 */
package feature.mutualfunds.models.funddetails

import com.google.gson.annotations.SerializedName

data class MarketCapDistributionData(
    @SerializedName("display_name")
    val displayName: String? = null,
    @SerializedName("market_cap")
    val marketCap: List<MarketCapData?>? = null
)
