/*
 * Top-level envelope pairing an optional success flag with the fund detail payload.
 */
package feature.mutualfunds.models.funddetails

data class ExploreFundDetailResponse(
    val success: Boolean? = null,
    val data: ExploreFundDetailData? = null
)
