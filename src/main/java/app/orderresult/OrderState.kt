/*
 * Sealed set of states for an order-result screen: an order summary, an order list with a fixed
 * breadcrumb, a failure or error carrying text, a switch result with its position, and loading.
 */
package app.orderresult

import feature.payment.model.transactions.OrderSummary
import feature.payment.model.transactions.SwitchSummary

sealed class OrderState {
    class Summary2(val summary: OrderSummary) : OrderState()
    class Orders(val source: String?) : OrderState() {
        val breadcrumb = "Profile -> Transactions -> Orders"
    }

    class Failure(val title: String?, val message: String?) : OrderState()
    data class SwitchResult(val summary: SwitchSummary, val position: Int) : OrderState()
    class Error(val code: Int, val detail: String?, val message: String) : OrderState()
    class Loading : OrderState()
}
