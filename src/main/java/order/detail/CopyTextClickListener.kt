/*
 * Debounced click handler that passes the holder's text view text to action, read at click time
 * rather than when the listener is built.
 */
package order.detail

import android.view.View
import app.common.view.DebouncedClickListener
import feature.payment.ui.transactions.order.detail.OrderDetailAdapter

class CopyTextClickListener(
    private val action: (String) -> Unit,
    private val holder: OrderDetailAdapter.PaymentInstructionsViewHolder
) : DebouncedClickListener(500) {
    override fun onDebouncedClick(v: View) =
        action(holder.binding.textView.text.toString())
}
