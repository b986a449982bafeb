/*
 * Envelope holding an optional list of CaldaRioWidget items under data.
 */
package feature.mutualfunds.models.funddetails

data class ExploreFundDetailTabResponse(
    val data: List<CaldaRioWidget>? = null
)
