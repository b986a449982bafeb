package payment.mandate.ui

import android.view.View
import feature.payment.ui.mandate.BankListAdapter2
import app.common.view.DebouncedClickListener

/**
 * Debounced click that passes the mandate id stored as the toggle's tag to the holder's selection callback.
 */
internal class ThrottledTagClickListener(
    private val holder: BankListAdapter2.NewBankViewHolder
) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(view: View) {
        // The cast throws if the toggle's tag is unset or not a String, so the tag must be set
        // before any click.
        val mandateId = holder.binding.root.tag as String
        holder.onMandateSelected(mandateId)
    }
}
