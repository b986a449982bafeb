/*
 * Wraps the order data of a review response in one nullable field.
 */
package feature.mutualfunds.models.stp

data class RoboOrderReviewResponse(
    val data: StpOrderData? = null
)
