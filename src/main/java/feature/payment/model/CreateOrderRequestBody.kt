/*
 * Request body for creating an order, where consent defaults to 1 and the optional fields default
 * to null.
 */
package feature.payment.model

data class CreateOrderRequestBody(
    val basketType: String? = null,
    val consent: Int = 1,
    val investments: List<Investments>,
    val goalId: String? = null,
    val pmsInvestments: List<Investments>? = null,
)
