/*
 * Response envelope whose success flag and SimilarFundsData payload bind by property name.
 */
package feature.mutualfunds.models.funddetails

data class PeerFundsResponse(
    val success: Boolean? = null,
    val data: SimilarFundsData? = null
)
