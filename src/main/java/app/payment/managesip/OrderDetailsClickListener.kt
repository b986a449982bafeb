/*
 * Opens OrderDetailsActivity for one upcoming SIP instalment on a debounced click, starting it
 * from the calendar sheet and passing the transaction id and instalment number as extras.
 */
package app.payment.managesip

import android.content.Intent
import android.view.View
import app.common.view.DebouncedClickListener
import feature.payment.model.transactions.UpcomingTxnDetails
import feature.payment.ui.transactions.order.detail.OrderDetailsActivity

class OrderDetailsClickListener(
    private val sheet: SipCalendarSheet, private val details: UpcomingTxnDetails,
) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        val intent = Intent(sheet.context, OrderDetailsActivity::class.java).apply {
            putExtra("transactionId", details.txnId)
            // The key contains a space; whatever reads this extra must use exactly this string.
            putExtra("installment no", details.installmentNo)
        }
        sheet.startActivity(intent)
    }
}
