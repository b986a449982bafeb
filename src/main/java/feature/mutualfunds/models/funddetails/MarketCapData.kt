/*
 * Holds name, perc and color as raw strings, each defaulting to null.
 */
package feature.mutualfunds.models.funddetails

data class MarketCapData(
    val name: String? = null,
    val perc: String? = null,
    val color: String? = null
)
