/*
 * Forwards a debounced tap on a banner to its holder's callback, passing the bound item's primary
 * CTA.
 */
package app.creditcard2

import android.view.View
import app.common.view.DebouncedClickListener

class CardClickListener(private  val holder: CreditCardBannerViewHolder, private val item: CreditCardBannerViewItem): DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        val listener = holder.listener
        // If the item has no cta or no primary CTA, the tap does nothing.
        item.cta?.primary?.let {
            listener.onCardClick(it)
        }
    }
}
