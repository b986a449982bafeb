/*
 * Click listener that opens the activity's basket sheet with a lumpsum timeline and the constant
 * 2; when the timeline is null, clicks do nothing.
 */
package order.detail

import android.view.View
import feature.payment.model.transactions.TimeLine
import feature.payment.ui.transactions.order.detail.OrderBasketActivity

class LumpsumTimelineClickListener(
    private val activity : OrderBasketActivity,
    private val list : List<TimeLine>?
) : View.OnClickListener {
    override fun onClick(v: View?) {
        list?.let {
            activity.showBasketSheet(list, 2)
        }
    }
}
