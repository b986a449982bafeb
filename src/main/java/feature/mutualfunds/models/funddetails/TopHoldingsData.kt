/*
 * Gson model for a top-holdings card listing HoldingsData rows.
 */
package feature.mutualfunds.models.funddetails

import com.google.gson.annotations.SerializedName

/**
 * holdingsCount elements are untyped Any, so readers must check types; tab is a var, changeable
 * after parsing.
 */
data class TopHoldingsData(
    @SerializedName("display_name")
    val displayName: String? = null,
    @SerializedName("holdings_count")
    val holdingsCount: List<Any>? = null,
    @SerializedName("holdings")
    val holdings: List<HoldingsData>? = null,
    var tab: Int? = null
)
