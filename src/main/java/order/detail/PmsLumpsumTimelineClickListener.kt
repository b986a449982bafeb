/*
 * Click listener that opens the activity's basket sheet with the PMS order's lumpsum timeline and
 * the constant 4; taps go through DebouncedClickListener with a 500L interval.
 */
package order.detail

import android.view.View
import app.common.view.DebouncedClickListener
import feature.payment.model.OrderCreatedResponse
import feature.payment.ui.transactions.order.detail.OrderBasketActivity

class PmsLumpsumTimelineClickListener(
    private val activity : OrderBasketActivity,
    private val data : OrderCreatedResponse.Data.PmsOrderData
) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
       activity.showBasketSheet(
           data.lumpsumTimeLine,
           4
       )
    }
}
