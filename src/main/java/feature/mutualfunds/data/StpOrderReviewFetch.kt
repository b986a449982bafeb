/*
 * Fetches the STP order review, forwarding the caller's query map unchanged as the request's
 * parameters.
 */
package feature.mutualfunds.data

class StpOrderReviewFetch(
    private val repository: MutualFundRepository,
    private val queryParams: Map<String, String>
) {

    suspend operator fun invoke() = repository.api.getStpOrderReview("https://mf-tracking-ext.fundtracker.example/public/v1/review-switch-order/", queryParams)

}
