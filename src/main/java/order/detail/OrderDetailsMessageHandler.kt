/*
 * Forwards each received id string to the activity's handleTechStarTrigger.
 */
package order.detail

import feature.payment.ui.transactions.order.detail.OrderDetailsActivity

class OrderDetailsMessageHandler(
    private val activity: OrderDetailsActivity
) : (String) -> Unit {
    override fun invoke(id: String) {
        activity.handleTechStarTrigger(id)
    }
}
