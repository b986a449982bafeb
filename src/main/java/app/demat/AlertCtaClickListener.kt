/*
 * Forwards a debounced tap on an alert call-to-action to the holder's listener, or does nothing
 * when the item has no alertCta.
 */
package app.demat

import android.view.View
import app.common.view.DebouncedClickListener

class AlertCtaClickListener(
    val holder: AlertViewHolder,
    val item: DematFundsViewItem
) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        holder.listener.onCtaClick(item.id, item.alertCta ?: return)
    }
}
