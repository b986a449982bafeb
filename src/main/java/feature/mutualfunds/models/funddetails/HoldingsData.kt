/*
 * Named list of holdings; with no annotations, Gson reads the JSON keys "holds" and "name" as they
 * stand.
 */
package feature.mutualfunds.models.funddetails

data class HoldingsData(
    val holds: List<HoldsData>? = null,
    val name: String? = null
)
