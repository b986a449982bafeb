/*
 * Request body that groups investments into one order; consent defaults to 1.
 */
package feature.mutualfunds.models.request

data class CreateOrderRequest(
    val basketType: String? = null,
    val consent: Int = 1,
    val investments: List<Investment>,
    val goalId: String? = null,
    val pmsInvestments: List<Investment>? = null,
)
