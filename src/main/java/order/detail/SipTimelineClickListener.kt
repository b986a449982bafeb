/*
 * Click listener that opens the activity's basket sheet with a non-null SIP timeline and the
 * constant 1, with no debouncing.
 */
package order.detail

import android.view.View
import feature.payment.model.transactions.TimeLine
import feature.payment.ui.transactions.order.detail.OrderBasketActivity

class SipTimelineClickListener(
    private val activity : OrderBasketActivity,
    private val list: List<TimeLine>
) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.showBasketSheet(list, 1)
    }
}
