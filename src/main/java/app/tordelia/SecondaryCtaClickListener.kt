/*
 * On a debounced click (500L), passes the item's secondary CTA to the holder listener's onApiCta;
 * a null CTA does nothing.
 */
package app.tordelia

import android.view.View
import app.common.view.DebouncedClickListener

class SecondaryCtaClickListener(
    val viewHolder: BrokerNotListedOptionViewHolder,
    val item: BrokerNotListedOptionViewItem
) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        item.secondaryCta?.let(viewHolder.listener::onApiCta)
    }
}
