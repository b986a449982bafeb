/*
 * On a debounced click (500L), passes the item's primary CTA to the holder listener's
 * onCtaClicked; a null CTA does nothing.
 */
package app.tordelia

import android.view.View
import app.common.view.DebouncedClickListener

class PrimaryCtaClickListener(
    val viewHolder: BrokerNotListedOptionViewHolder,
    val item: BrokerNotListedOptionViewItem
) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        item.primaryCta?.let(viewHolder.listener::onCtaClicked)
    }
}
