/*
 * Wraps the review page data under a top-level data key.
 */
package feature.mutualfunds.models.stp

data class StpOrderReviewResponse(
    val data: StpOrderReviewData? = null,
)
