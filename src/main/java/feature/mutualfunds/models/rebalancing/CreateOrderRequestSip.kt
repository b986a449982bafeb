/*
 * Same fields as CreateOrderRequest, except the list of SipInvestent items may be null.
 */
package feature.mutualfunds.models.rebalancing

data class CreateOrderRequestSip(
    val basketType: String,
    val consent: Int,
    val investments: List<SipInvestent>?
)
