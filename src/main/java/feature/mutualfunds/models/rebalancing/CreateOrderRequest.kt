/*
 * Order-creation request carrying a basket type, a consent value and its investments.
 */
package feature.mutualfunds.models.rebalancing

data class CreateOrderRequest(
    val basketType: String,
    val consent: Int,
    val investments: List<Investment>
)
